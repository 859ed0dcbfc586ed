/*
 * Translates one text off the main thread and applies the result on it. doInBackground answers
 * from the cache or fetches from the service URL. onPostExecute caches the result and writes it to
 * the Translator's output field and its last input and output.
 */
package suggestions

import android.os.AsyncTask
import android.widget.Toast
import com.bestdictionaryapps.englishtourdudictionary.R
import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import network.NetworkUtils

/**
 * Translates the text it is given, from NetworkUtils.cache or else from the translation service,
 * whose UTF-8 answer is the translation, and shows it in the Translator's output field.
 */
class TranslateTask(val translator: Translator) : AsyncTask<String, Void, String?>() {

    private var input = ""
    /**
     * Read from resources when the task is created, on the creating thread.
     */
    private val serviceUrl = translator.getString(R.string.translate_url)

    override fun doInBackground(vararg params: String): String? {
        // Only the first parameter is used, and executing with none throws.
        input = params[0]
        NetworkUtils.cache[input]?.let { return it }
        return try {
            // URLEncoder turns spaces into plus signs, so "good morning" is sent as
            // ?q=good+morning.
            URL(serviceUrl + "?q=" + URLEncoder.encode(input, "utf-8")).readBytes().toString(Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(result: String?) {
        // A failed request leaves the output as it was.
        if (result == null) {
            Toast.makeText(translator.applicationContext, "Translation failed", Toast.LENGTH_SHORT).show()
            return
        }
        // A cache hit is stored again with the same value.
        NetworkUtils.cache[input] = result
        translator.outputField().setText(result)
        translator.lastInput = input
        translator.lastOutput = result
    }
}
