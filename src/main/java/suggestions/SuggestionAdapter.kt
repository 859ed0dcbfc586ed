/*
 * Shows a list of suggestion strings in a RecyclerView, one row per string, each row's TextView
 * sending clicks to a SuggestionClickListener given this adapter and the row position. A null list
 * gives zero rows. Errors while binding a row are caught and printed, so that row is just left as
 * it was.
 */
package suggestions

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bestdictionaryapps.englishtourdudictionary.R
import com.google.android.gms.internal.ads.Am

class SuggestionAdapter(
    suggestions: ArrayList<String>?,
    val adHelper: Am?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val suggestions: List<String>? = suggestions

    override fun getItemCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast sits outside the try, so a holder not made by onCreateViewHolder throws
        // ClassCastException.
        val suggestionViewHolder = holder as SuggestionViewHolder
        try {
            // Set suggestion text
            val suggestion = suggestions!![position]
            suggestionViewHolder.textView.text = suggestion
            Log.d("SggestListAdapter", "setSuggestions call " + suggestions.joinToString())

            // Each bind sets a fresh listener carrying the position at bind time.
            suggestionViewHolder.textView.setOnClickListener(SuggestionClickListener(this, position))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.suggestion_list_item, parent, false)
        val viewHolder = SuggestionViewHolder(view)
        viewHolder.textView = view.findViewById<View>(R.id.tv_sug) as TextView
        val layout = view.findViewById<View>(R.id.sug_ad_frame) as LinearLayout

        return viewHolder
    }

}
