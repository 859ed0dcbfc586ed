package suggestions

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator

/**
 * action selects what a long press does. 0 hides the system keyboard, 1 deletes one character before
 * the cursor, and any other value hides the custom keyboard view.
 */
class LongPressListener(
    val translator: Translator,
    val action: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        if (action == 0) {
            // Hide keyboard
            val hide_keypad = translator.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Throws if nothing in translator has focus.
            hide_keypad.hideSoftInputFromWindow(translator.currentFocus!!.windowToken, 0)
            translator.keyboardHidden = false
            // false leaves the long press unconsumed, so the view's click can still run on
            // release.
            return false
        }

        if (action == 1) {

            // Delete Character
            val ic: InputConnection = translator.inputConnection!!
            ic.deleteSurroundingText(1, 0)
            Log.d("Translator : long press", "true")
            // true consumes the press, so no click follows the delete.
            return true
        } else {
            // Hide the custom keyboard view
            translator.keyboardView().setVisibility(View.GONE)
            return false
        }
    }
}
