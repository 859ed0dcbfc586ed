/*
 * Runs the translator screen. It wires a custom on-screen keyboard, a set of action views and a
 * suggestion list around the input field, and it loads an interstitial that is shown on back.
 * Letter keys commit their label through the field's own InputConnection, and resetLayout restores
 * the default labels. Action and long-press views pass this activity and an index to
 * KeyboardClickListener and LongPressListener, which reach back through the public fields and
 * helper methods. Every edit of the input reruns showSuggestions over the keys of
 * NetworkUtils.cache, which TranslateTask fills.
 */
package com.bestdictionaryapps.englishtourdudictionary.ui.translate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.FullScreenAdCallback;
import app.ads.callbacks.InterstitialAdCallback;
import com.bestdictionaryapps.englishtourdudictionary.R;

import java.util.ArrayList;

import interstitial.InterstitialHandle;
import keyboard.ButtonLabels;
import network.NetworkUtils;
import suggestions.KeyboardClickListener;
import suggestions.LongPressListener;
import suggestions.SuggestionAdapter;

/**
 * The English to Urdu translator, with its own Urdu keyboard and the earlier inputs as suggestions.
 */
public class Translator extends AppCompatActivity {
    // Plain Urdu labels of the keys, in the order of keys
    private static final int[] URDU_LABELS = {
            R.string.u_0627, R.string.u_0628, R.string.u_067e, R.string.u_062a, R.string.u_0679,
            R.string.u_062b, R.string.u_062c, R.string.u_0686, R.string.u_062d, R.string.u_062e,
            R.string.u_062f, R.string.u_0688, R.string.u_0630, R.string.u_0631, R.string.u_0691,
            R.string.u_0632, R.string.u_0698, R.string.u_0633, R.string.u_0634, R.string.u_0635,
            R.string.u_0636, R.string.u_0637, R.string.u_0638, R.string.u_0639, R.string.u_063a,
            R.string.u_0641, R.string.u_0642, R.string.u_06a9, R.string.u_06af, R.string.u_0644,
            R.string.u_0645, R.string.u_0646, R.string.u_06ba, R.string.u_0648, R.string.u_06c1,
            R.string.u_06be, R.string.u_0621, R.string.u_06cc, R.string.u_06d2
    };

    public boolean keyboardHidden;
    public String word;
    /**
     * TranslateTask sets this and lastOutput after each successful translation: the input it
     * translated and the result.
     */
    public String lastInput;
    public String lastOutput;
    // "Urdu", "Urdu_Shift" or "Urdu_No" (symbols)
    public String layoutMode = "Urdu";
    public ImageButton shiftButton;
    public Button btnV, btnW, btnX, btnY, btnZ;
    public Button btna0, btnb0, btnc0, btnd0, btne0, btnf0, btng0, btnh0, btni0, btnj0, btnk0, btnl0, btnm0;
    public Button btnn0, btno0, btnp0, btnq0, btnr0, btns0, btnt0, btnu0, btnv0, btnw0, btnx0, btny0, btnz0;
    public Button btnA0, btnB0, btnC0, btnD0, btnE0, btnF0, btnG0, btnH0;
    public Button btnI0, btnJ0, btnL0;
    /**
     * This is the input field's own connection, so key presses insert into that field at its
     * cursor.
     */
    public InputConnection inputConnection;
    /**
     * Null while no ad is held, and back checks it.
     */
    public InterstitialHandle interstitialAd;

    /**
     * Holds 42 keys. The first 39 take URDU_LABELS in order, and the last three, btnI0, btnJ0 and
     * btnL0, get comma, space and full stop in resetLayout.
     */
    private Button[] keys;
    private EditText input;
    private TextView output;
    private View keyboard;
    private RecyclerView suggestionList;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);
        input = findViewById(R.id.input);
        output = findViewById(R.id.output);
        keyboard = findViewById(R.id.keyboard);
        suggestionList = findViewById(R.id.suggestion_list);
        suggestionList.setLayoutManager(new LinearLayoutManager(this));
        shiftButton = findViewById(R.id.shift);
        btnV = findViewById(R.id.btnV);
        btnW = findViewById(R.id.btnW);
        btnX = findViewById(R.id.btnX);
        btnY = findViewById(R.id.btnY);
        btnZ = findViewById(R.id.btnZ);
        btna0 = findViewById(R.id.btna0);
        btnb0 = findViewById(R.id.btnb0);
        btnc0 = findViewById(R.id.btnc0);
        btnd0 = findViewById(R.id.btnd0);
        btne0 = findViewById(R.id.btne0);
        btnf0 = findViewById(R.id.btnf0);
        btng0 = findViewById(R.id.btng0);
        btnh0 = findViewById(R.id.btnh0);
        btni0 = findViewById(R.id.btni0);
        btnj0 = findViewById(R.id.btnj0);
        btnk0 = findViewById(R.id.btnk0);
        btnl0 = findViewById(R.id.btnl0);
        btnm0 = findViewById(R.id.btnm0);
        btnn0 = findViewById(R.id.btnn0);
        btno0 = findViewById(R.id.btno0);
        btnp0 = findViewById(R.id.btnp0);
        btnq0 = findViewById(R.id.btnq0);
        btnr0 = findViewById(R.id.btnr0);
        btns0 = findViewById(R.id.btns0);
        btnt0 = findViewById(R.id.btnt0);
        btnu0 = findViewById(R.id.btnu0);
        btnv0 = findViewById(R.id.btnv0);
        btnw0 = findViewById(R.id.btnw0);
        btnx0 = findViewById(R.id.btnx0);
        btny0 = findViewById(R.id.btny0);
        btnz0 = findViewById(R.id.btnz0);
        btnA0 = findViewById(R.id.btnA0);
        btnB0 = findViewById(R.id.btnB0);
        btnC0 = findViewById(R.id.btnC0);
        btnD0 = findViewById(R.id.btnD0);
        btnE0 = findViewById(R.id.btnE0);
        btnF0 = findViewById(R.id.btnF0);
        btnG0 = findViewById(R.id.btnG0);
        btnH0 = findViewById(R.id.btnH0);
        btnI0 = findViewById(R.id.btnI0);
        btnJ0 = findViewById(R.id.btnJ0);
        btnL0 = findViewById(R.id.btnL0);
        // The order must match URDU_LABELS: index 0, btnV, gets the first label and index 38,
        // btnH0, the last.
        keys = new Button[] {
                btnV, btnW, btnX, btnY, btnZ, btna0, btnb0, btnc0, btnd0, btne0, btnf0, btng0,
                btnh0, btni0, btnj0, btnk0, btnl0, btnm0, btnn0, btno0, btnp0, btnq0, btnr0, btns0,
                btnt0, btnu0, btnv0, btnw0, btnx0, btny0, btnz0, btnA0, btnB0, btnC0, btnD0, btnE0,
                btnF0, btnG0, btnH0, btnI0, btnJ0, btnL0
        };
        // The call fills the fresh EditorInfo, which is then dropped.
        inputConnection = input.onCreateInputConnection(new EditorInfo());
        textToSpeech = new TextToSpeech(this, status -> { });
        // Must come after keys is built; called earlier, it would fail on the null array.
        resetLayout();

        for (Button key : keys) {
            // Commits the key's current label, so a key types whatever it shows after a layout
            // change. Cursor position 1 leaves the cursor right after the inserted text.
            key.setOnClickListener(view -> inputConnection.commitText(((Button) view).getText(), 1));
        }
        View delete = findViewById(R.id.delete);
        // Deletes one character before the cursor and none after. At the start of the field
        // nothing is removed.
        delete.setOnClickListener(view -> inputConnection.deleteSurroundingText(1, 0));
        // Each view's KeyboardClickListener action is its index here
        int[] actionViews = {
                R.id.toggle_keyboard, R.id.translate, R.id.clear, R.id.speak_input, R.id.speak_output, R.id.paste,
                R.id.shift, R.id.symbols, R.id.key_paste, R.id.system_keyboard, R.id.input, R.id.copy_input,
                R.id.copy_output, R.id.share_input, R.id.share_output, R.id.output
        };
        // The index is the action, so R.id.translate gets 1 and R.id.output gets 15. Inserting or
        // reordering a view shifts the action of every view after it.
        for (int i = 0; i < actionViews.length; i++) {
            findViewById(actionViews[i]).setOnClickListener(new KeyboardClickListener(this, i));
        }
        // Long-press actions are numbered separately: 0 for the input, 1 for delete and 2 for the
        // system keyboard view, which also has click action 9.
        input.setOnLongClickListener(new LongPressListener(this, 0));
        delete.setOnLongClickListener(new LongPressListener(this, 1));
        findViewById(R.id.system_keyboard).setOnLongClickListener(new LongPressListener(this, 2));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Runs on every change, including key presses, deletes, pastes and suggestion
                // taps, and each run replaces the list's adapter.
                showSuggestions(text.toString());
            }
        });
        InterstitialHandle.load(this, new InterstitialAdCallback(this, 5));
    }

    /** Lists the earlier translated inputs that start with the typed text; none for blank text. */
    private void showSuggestions(String typed) {
        ArrayList<String> matches = new ArrayList<>();
        // Blank or whitespace-only text gives an empty list rather than matching every cached
        // input.
        if (!typed.trim().isEmpty()) {
            for (String earlier : NetworkUtils.cache.keySet()) {
                // The prefix test is case-sensitive and follows HashMap order, so typing "he"
                // lists "hello", and "he" itself if cached, but not "Help".
                if (earlier.startsWith(typed)) {
                    matches.add(earlier);
                }
            }
        }
        suggestionList.setAdapter(new SuggestionAdapter(matches, null));
    }

    public View keyboardView() {
        return keyboard;
    }

    public EditText inputField() {
        return input;
    }

    public TextView outputField() {
        return output;
    }

    public void processText(String text) {
        // QUEUE_FLUSH drops anything still being spoken, so a second request restarts speech with
        // the new text.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public void handlePasteFromClipboard() {
        ClipData clip = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // A missing or empty clip leaves the input as it was. Otherwise only the first item is
        // used: it is coerced to text, so a URI or intent item still pastes, and it replaces the
        // whole input rather than inserting at the cursor.
        if (clip != null && clip.getItemCount() > 0) {
            input.setText(clip.getItemAt(0).coerceToText(this));
        }
    }

    public void copyText(String text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Puts the plain Urdu labels and the shift-off image back on the keyboard. */
    public void resetLayout() {
        // Walks URDU_LABELS' 39 entries, so keys needs at least 39 buttons. Keys 39 to 41 are set
        // by hand below.
        for (int i = 0; i < URDU_LABELS.length; i++) {
            ButtonLabels.setLabel(keys[i], this, URDU_LABELS[i]);
        }
        btnI0.setText(",");
        btnJ0.setText(" ");
        btnL0.setText(".");
        shiftButton.setImageResource(R.drawable.shape_rec);
    }

    @Override
    public void onBackPressed() {
        // Follows the same ad-on-back rule as the other screens, with show kind 6. While an ad is
        // held, this method never leaves by itself.
        if (interstitialAd == null) {
            super.onBackPressed();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 6));
        interstitialAd.show(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
