/*
 * Checks the Translator's own on-screen Urdu keyboard and the buttons around its two text fields,
 * after opening the screen from MainActivity as a user would. Key presses are read back through
 * the input field, layout state through the layoutMode string and the shift button's drawable
 * resource. Keyboard switching is read through the custom keyboard view's visibility, the
 * keyboardHidden flag and Robolectric's record of whether the system soft input is shown. The
 * helpers click, label, input and shiftImage are thin findViewById wrappers, so every test depends
 * on the ids in the Translator layout.
 */
package com.bestdictionaryapps.englishtourdudictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslatorKeyboardTest {
    private Translator translator;

    @Before
    public void openTheTranslatorFromTheMainScreen() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.open_translator).performClick();
        translator = Robolectric.buildActivity(Translator.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Idling lets anything the screen posted while starting finish before a test reads its
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        translator.findViewById(id).performClick();
    }

    private String label(int id) {
        return ((TextView) translator.findViewById(id)).getText().toString();
    }

    private String input() {
        return translator.inputField().getText().toString();
    }

    private int shiftImage() {
        // Comparing the resource id the drawable was created from tells the shift states apart
        // without inspecting pixels.
        return shadowOf(translator.shiftButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void keysTypeTheirLabelAndDeleteRemovesTheCharacterBeforeTheCursor() {
        // btnV types "ا", btnW "ب", btnJ0 a space and btnH0 "ے", so four clicks give "اب ے".
        click(R.id.btnV);
        click(R.id.btnW);
        click(R.id.btnJ0);
        click(R.id.btnH0);
        assertEquals("اب ے", input());
        // Delete removes the one character before the cursor, here the trailing "ے".
        click(R.id.delete);
        assertEquals("اب ", input());
        // performLongClick returns true only when a long-click listener handled it; the handler
        // removes one more character, the space.
        assertTrue(translator.findViewById(R.id.delete).performLongClick());
        assertEquals("اب", input());
    }

    @Test
    public void shiftAndSymbolsRelabelTheKeysAndGoBackToPlainUrdu() {
        // Plain Urdu shows shape_rec; shift moves to Urdu_Shift, relabels the keys and shows
        // shape_shift_on.
        assertEquals(R.drawable.shape_rec, shiftImage());
        click(R.id.shift);
        assertEquals("Urdu_Shift", translator.layoutMode);
        assertEquals("⭅", label(R.id.btnV));
        assertEquals("⊜", label(R.id.btnH0));
        assertEquals(R.drawable.shape_shift_on, shiftImage());
        // A shifted key types its shifted label, so keys insert exactly the text they show.
        click(R.id.btnV);
        assertEquals("⭅", input());
        // Shift is a toggle: the second press restores the Urdu labels and the plain drawable.
        click(R.id.shift);
        assertEquals("Urdu", translator.layoutMode);
        assertEquals("ا", label(R.id.btnV));
        assertEquals("ے", label(R.id.btnH0));
        assertEquals(R.drawable.shape_rec, shiftImage());

        // Pressing symbols while shifted gives Urdu_No and drops the shift image, so symbols
        // replaces the shift state instead of adding to it.
        click(R.id.shift);
        click(R.id.symbols);
        assertEquals("Urdu_No", translator.layoutMode);
        assertEquals("❠", label(R.id.btnV));
        assertEquals("@", label(R.id.btnf0));
        assertEquals("$", label(R.id.btnH0));
        assertEquals(R.drawable.shape_rec, shiftImage());
        // Symbols toggles back to plain Urdu, not to Urdu_Shift, so the earlier shift is not
        // remembered.
        click(R.id.symbols);
        assertEquals("Urdu", translator.layoutMode);
        assertEquals("ا", label(R.id.btnV));
        assertEquals("د", label(R.id.btnf0));
    }

    @Test
    public void theKeyboardsSwitchAsTheirKeysSay() {
        View keyboard = translator.keyboardView();
        InputMethodManager system = (InputMethodManager) translator.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggle_keyboard works both ways: hiding the custom keyboard shows the system soft input,
        // and the next press does the reverse, with keyboardHidden following which one is up.
        click(R.id.toggle_keyboard);
        assertEquals(View.GONE, keyboard.getVisibility());
        assertTrue(translator.keyboardHidden);
        assertTrue(shadowOf(system).isSoftInputVisible());
        click(R.id.toggle_keyboard);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        assertFalse(translator.keyboardHidden);
        assertFalse(shadowOf(system).isSoftInputVisible());

        // system_keyboard only goes to the system input; tapping the input field brings the custom
        // keyboard back and hides the soft input.
        click(R.id.system_keyboard);
        assertEquals(View.GONE, keyboard.getVisibility());
        assertTrue(translator.keyboardHidden);
        assertTrue(shadowOf(system).isSoftInputVisible());
        click(R.id.input);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        assertFalse(translator.keyboardHidden);
        assertFalse(shadowOf(system).isSoftInputVisible());

        // A long click on system_keyboard also hides the custom keyboard.
        translator.findViewById(R.id.system_keyboard).performLongClick();
        assertEquals(View.GONE, keyboard.getVisibility());
        // The flag is forced true before the output field is clicked, so the check holds whatever
        // the long click left in it; clicking the output also restores the custom keyboard.
        translator.keyboardHidden = true;
        click(R.id.output);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        assertFalse(translator.keyboardHidden);

        // With the input field focused and the flag set, a long click on the input hides the
        // system soft input and clears the flag.
        click(R.id.system_keyboard);
        translator.keyboardHidden = true;
        shadowOf(translator).setCurrentFocus(translator.inputField());
        translator.inputField().performLongClick();
        assertFalse(shadowOf(system).isSoftInputVisible());
        assertFalse(translator.keyboardHidden);
    }

    @Test
    public void speakCopyPasteShareAndClearWorkOnTheirField() {
        ClipboardManager clipboard = (ClipboardManager) translator.getSystemService(Context.CLIPBOARD_SERVICE);
        // The fields are padded with spaces so the trimming shows: speak, copy and share all use
        // the trimmed text.
        translator.inputField().setText("  good ");
        translator.outputField().setText(" اچھا ");

        click(R.id.speak_input);
        assertEquals("good", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        click(R.id.speak_output);
        assertEquals("اچھا", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // Copying confirms with a "Copy" toast and puts the trimmed text in the clipboard's first
        // item.
        click(R.id.copy_input);
        assertEquals("good", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
        click(R.id.copy_output);
        assertEquals("اچھا", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share opens a chooser whose text is the trimmed field after the prefix "Word :- ".
        click(R.id.share_input);
        assertEquals("Word :- good", sharedText());
        click(R.id.share_output);
        assertEquals("Word :- اچھا", sharedText());

        // paste and key_paste both replace the whole input with the clipboard text: first the
        // copied output, then "night".
        click(R.id.paste);
        assertEquals("اچھا", input());
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "night"));
        click(R.id.key_paste);
        assertEquals("night", input());

        // Clear empties both the input and the output.
        click(R.id.clear);
        assertEquals("", input());
        assertEquals("", translator.outputField().getText().toString());
        // Copying an empty field only shows a warning toast; the clipboard keeps "night".
        click(R.id.copy_output);
        assertEquals("Oops write Something", ShadowToast.getTextOfLatestToast());
        assertEquals("night", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Takes the next activity the screen started, requires it to be a chooser, and reads the text
     * from the share intent wrapped inside it.
     */
    private String sharedText() {
        Intent chooser = shadowOf(translator).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }
}
