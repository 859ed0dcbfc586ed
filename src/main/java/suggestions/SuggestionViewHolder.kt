/*
 * Holds one suggestion row and its text view.
 */
package suggestions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A suggestion row. SuggestionAdapter sets textView when it creates the row.
 */
class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Reading it before the adapter sets it throws UninitializedPropertyAccessException.
     */
    lateinit var textView: TextView
}
