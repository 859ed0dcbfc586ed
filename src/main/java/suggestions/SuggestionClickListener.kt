/*
 * Keeps the adapter and the row's position from bind time and copies that suggestion into the
 * input on tap.
 */
package suggestions

import android.view.View
import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator

/**
 * Puts the tapped row's suggestion into the Translator's input field. The row's context is the
 * Translator that shows the list.
 */
class SuggestionClickListener(
    val adapter: SuggestionAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The row's context must be the Translator itself; a wrapped context throws
        // ClassCastException.
        val translator = view!!.context as Translator
        // setText fires Translator's watcher, so tapping "hello" relists every cached input
        // starting with "hello".
        translator.inputField().setText(adapter.suggestions!![position])
    }
}
