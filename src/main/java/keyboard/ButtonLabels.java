/*
 * Sets a button's text to a string resource resolved through the given context;
 * Translator.resetLayout uses it for the key labels.
 */
package keyboard;

import android.content.Context;
import android.widget.Button;

/**
 * Labels the translator's keyboard keys from string resources.
 */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    public static void setLabel(Button button, Context context, int stringId) {
        button.setText(context.getString(stringId));
    }
}
