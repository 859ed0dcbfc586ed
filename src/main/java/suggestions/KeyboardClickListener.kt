/*
 * Routes clicks from the translator screen's buttons to one of fifteen numbered behaviours (0 to
 * 14), and any other action code falls through to showing the custom keyboard. Each instance pairs
 * a Translator with a fixed action code. onClick reads and writes shared Translator state:
 * keyboardHidden, layoutMode, word, lastInput and lastOutput, along with its input and output
 * fields. The keyboard branches keep the custom keyboard view's visibility in step with the system
 * soft input through InputMethodManager. The layout branches relabel the key buttons and record
 * the active layout in layoutMode, so a later click can toggle back.
 */
package suggestions

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.bestdictionaryapps.englishtourdudictionary.R
import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator
import keyboard.ButtonLabels
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import network.NetworkUtils

/**
 * One listener class serves many buttons. action selects what a click does, and any value without
 * its own branch falls to else, which shows the custom keyboard.
 */
class KeyboardClickListener(
    val translator: Translator,
    val action: Int
) : View.OnClickListener {

    /**
     * view is nullable, but branches 0, 10 and else use view!! to get a window token. In 0 and 10
     * the resulting NullPointerException is caught and printed. In else there is no try, so it
     * leaves onClick.
     */
    override fun onClick(view: View?) {
        // action is fixed when the listener is built, so every click on a given button runs the
        // same single branch.
        when (action) {

            0 -> {
                // Toggle between the custom keyboard and the system keyboard
                try {
                    // keyboardHidden is flipped together with the view: false means the custom
                    // keyboard is shown, so it is hidden and the flag set true, and the reverse
                    // when it is true. The flag and the visibility must stay matched because
                    // branches 9, 10 and else set them as a pair too.
                    val hidden = translator.keyboardHidden
                    if (!hidden) {
                        translator.keyboardView().setVisibility(View.GONE)
                        translator.keyboardHidden = true
                    } else {
                        translator.keyboardView().setVisibility(View.VISIBLE)
                        translator.keyboardHidden = false
                    }
                    // This reads back the visibility just set, so the system keyboard always ends
                    // opposite to the custom one. Example: keyboardHidden false → custom view GONE
                    // → this test fails → the else path forces the system soft input on.
                    if (translator.keyboardView().getVisibility() == View.VISIBLE) {
                        translator.keyboardView().setVisibility(View.VISIBLE)
                        val hide_keypad = translator.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        // hideSoftInputFromWindow needs the token of the window holding the input.
                        // The clicked view's token is used, with flags 0.
                        hide_keypad.hideSoftInputFromWindow(view!!.windowToken, 0)
                    } else {
                        translator.keyboardView().setVisibility(View.GONE)
                        val inputMethodManager = translator.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        // toggleSoftInput flips the soft input's current state. SHOW_FORCED asks
                        // that, when shown, it stays up until explicitly hidden.
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception here is only printed. Visibility and flag changes made before
                    // the failing call are not rolled back.
                    e.printStackTrace()
                }
            }

            // The custom keyboard is hidden first, whether or not translation goes ahead.
            1 -> {
                translator.keyboardView().setVisibility(View.GONE)
                val input = translator.inputField().getText().toString()

                // Check if input is not empty
                val trimmedInput = input.trim { it <= ' ' }
                // word gets the trimmed text before the empty check, so a blank submit still
                // overwrites word with an empty string.
                translator.word = trimmedInput
                // The trim predicate it <= ' ' drops spaces and every control character, so "
                // \n\t" has length 0 and leads to the toast.
                if (trimmedInput.length > 0) {
                    try {
                        val word = URLEncoder.encode(translator.word, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                } else {
                    // Show a toast if the EditText is empty
                    Toast.makeText(
                        translator.applicationContext,
                        "Please Enter the text",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Returning here skips the network check and the task, so blank input never
                    // starts a translation.
                    return
                }

                // When NetworkUtils.isOnline is false, the click ends silently with the custom
                // keyboard already hidden.
                if (NetworkUtils.isOnline(translator)) {
                    // The task gets the field text re-read without trimming, not word. For "
                    // hello ", the task receives the spaces while word holds "hello".
                    TranslateTask(translator).execute(translator.inputField().getText().toString())
                }
            }

            // Clear empties both fields and the remembered lastInput and lastOutput. It also
            // empties NetworkUtils.cache, which is shared, so the cache is emptied for every
            // caller of NetworkUtils.
            2 -> {
                // Clear input and output
                translator.inputField().setText("")
                translator.outputField().setText("")
                translator.lastInput = ""
                translator.lastOutput = ""
                NetworkUtils.cache.clear()
            }

            // Branches 3 and 4 pass trimmed text to processText from the input and output field
            // respectively. Unlike branches 1, 11 and 12 they do no empty check, so an empty
            // string can reach processText.
            3 -> {
                val input = translator.inputField().getText().toString()
                val trimmedInput = input.trim { it <= ' ' }
                translator.processText(trimmedInput)
            }

            4 -> {
                val output = translator.outputField().getText().toString()
                val trimmedOutput = output.trim { it <= ' ' }
                translator.processText(trimmedOutput)
            }

            5 -> {
                // Branches 5 and 8 both call handlePasteFromClipboard, so these two action codes
                // behave the same.
                translator.handlePasteFromClipboard()
            }

            // layoutMode acts as a small state machine: "Urdu" goes to "Urdu_Shift" and relabels
            // the keys, and "Urdu_Shift" goes back to "Urdu" through resetLayout. In any other
            // mode, such as "Urdu_No" from branch 7, a shift click changes nothing.
            6 -> {
                // Toggle the shifted Urdu layout
                if (translator.layoutMode == "Urdu") {
                    translator.layoutMode = "Urdu_Shift"

                    // The shift icon is swapped to show that the shifted layout is active. Branch
                    // 7 replaces it with shape_rec.
                    translator.shiftButton
                        .setImageResource(R.drawable.shape_shift_on)

                    // Each setLabel call passes one key button, the translator and a string
                    // resource id. The run covers btnV through btnH0, each button once.
                    ButtonLabels.setLabel(
                        translator.btnV,
                        translator,
                        R.string.u_2b45
                    )
                    ButtonLabels.setLabel(
                        translator.btnW,
                        translator,
                        R.string.u_0651
                    )
                    ButtonLabels.setLabel(
                        translator.btnX,
                        translator,
                        R.string.u_2181
                    )
                    ButtonLabels.setLabel(
                        translator.btnY,
                        translator,
                        R.string.u_061f
                    )
                    ButtonLabels.setLabel(
                        translator.btnZ,
                        translator,
                        R.string.u_21b0
                    )
                    ButtonLabels.setLabel(
                        translator.btna0,
                        translator,
                        R.string.u_21b1
                    )
                    ButtonLabels.setLabel(
                        translator.btnb0,
                        translator,
                        R.string.u_21b3
                    )
                    ButtonLabels.setLabel(
                        translator.btnc0,
                        translator,
                        R.string.u_21b2
                    )
                    ButtonLabels.setLabel(
                        translator.btnd0,
                        translator,
                        R.string.u_21b4
                    )
                    ButtonLabels.setLabel(
                        translator.btne0,
                        translator,
                        R.string.u_2b47
                    )
                    ButtonLabels.setLabel(
                        translator.btnf0,
                        translator,
                        R.string.u_21b5
                    )
                    ButtonLabels.setLabel(
                        translator.btng0,
                        translator,
                        R.string.u_2b00
                    )
                    ButtonLabels.setLabel(
                        translator.btnh0,
                        translator,
                        R.string.u_2b01
                    )
                    ButtonLabels.setLabel(
                        translator.btni0,
                        translator,
                        R.string.u_2b02
                    )
                    ButtonLabels.setLabel(
                        translator.btnj0,
                        translator,
                        R.string.u_2b03
                    )
                    ButtonLabels.setLabel(
                        translator.btnk0,
                        translator,
                        R.string.u_2b04
                    )
                    ButtonLabels.setLabel(
                        translator.btnl0,
                        translator,
                        R.string.u_2b05
                    )
                    ButtonLabels.setLabel(
                        translator.btnm0,
                        translator,
                        R.string.u_2b06
                    )
                    ButtonLabels.setLabel(
                        translator.btnn0,
                        translator,
                        R.string.u_2b07
                    )
                    ButtonLabels.setLabel(
                        translator.btno0,
                        translator,
                        R.string.u_220f
                    )
                    ButtonLabels.setLabel(
                        translator.btnp0,
                        translator,
                        R.string.u_2b55
                    )
                    ButtonLabels.setLabel(
                        translator.btnq0,
                        translator,
                        R.string.u_2b56
                    )
                    ButtonLabels.setLabel(
                        translator.btnr0,
                        translator,
                        R.string.u_2b57
                    )
                    ButtonLabels.setLabel(
                        translator.btns0,
                        translator,
                        R.string.u_2199
                    )
                    ButtonLabels.setLabel(
                        translator.btnt0,
                        translator,
                        R.string.u_2198
                    )
                    ButtonLabels.setLabel(
                        translator.btnu0,
                        translator,
                        R.string.u_21b6
                    )
                    ButtonLabels.setLabel(
                        translator.btnv0,
                        translator,
                        R.string.u_21b7
                    )
                    ButtonLabels.setLabel(
                        translator.btnw0,
                        translator,
                        R.string.u_21b8
                    )
                    ButtonLabels.setLabel(
                        translator.btnx0,
                        translator,
                        R.string.u_21b9
                    )
                    ButtonLabels.setLabel(
                        translator.btny0,
                        translator,
                        R.string.u_2196
                    )
                    ButtonLabels.setLabel(
                        translator.btnz0,
                        translator,
                        R.string.u_2197
                    )
                    ButtonLabels.setLabel(
                        translator.btnA0,
                        translator,
                        R.string.u_2b28
                    )
                    ButtonLabels.setLabel(
                        translator.btnB0,
                        translator,
                        R.string.u_2b29
                    )
                    ButtonLabels.setLabel(
                        translator.btnC0,
                        translator,
                        R.string.u_2b2a
                    )
                    ButtonLabels.setLabel(
                        translator.btnD0,
                        translator,
                        R.string.u_2b2b
                    )
                    ButtonLabels.setLabel(
                        translator.btnE0,
                        translator,
                        R.string.u_2b2c
                    )
                    ButtonLabels.setLabel(
                        translator.btnF0,
                        translator,
                        R.string.u_2b2d
                    )
                    ButtonLabels.setLabel(
                        translator.btnG0,
                        translator,
                        R.string.u_2b2e
                    )
                    ButtonLabels.setLabel(
                        translator.btnH0,
                        translator,
                        R.string.u_229c
                    )
                    // The last three keys get literal text, the same comma, space and full stop
                    // that branch 7 assigns. These buttons are dereferenced with !!, and with no
                    // try around this branch a null button throws out of onClick.
                    translator.btnI0!!.setText(",")
                    translator.btnJ0!!.setText(" ")
                    translator.btnL0!!.setText(".")
                } else if (translator.layoutMode == "Urdu_Shift") {
                    translator.layoutMode = "Urdu"
                    // layoutMode is set back to "Urdu" before resetLayout runs.
                    translator.resetLayout()
                }
            }

            // Either Urdu mode moves to "Urdu_No", and "Urdu_No" always returns to "Urdu", so the
            // shift state is dropped. Example: Urdu_Shift → 7 → Urdu_No → 7 → Urdu, not
            // Urdu_Shift.
            7 -> {
                // Check layout mode and toggle to Symbols
                if (translator.layoutMode == "Urdu" ||
                    translator.layoutMode == "Urdu_Shift"
                ) {
                    translator.layoutMode = "Urdu_No"
                    // Shift mode is left on entering symbols, so the shift icon is reset to
                    // shape_rec here.
                    translator.shiftButton.setImageResource(R.drawable.shape_rec)
                    // The first ten keys, btnV to btne0, take labels from string resources. From
                    // btnf0 on, the labels are literal text.
                    ButtonLabels.setLabel(
                        translator.btnV,
                        translator,
                        R.string.num_2760
                    )
                    ButtonLabels.setLabel(
                        translator.btnW,
                        translator,
                        R.string.u_20bf
                    )
                    ButtonLabels.setLabel(
                        translator.btnX,
                        translator,
                        R.string.u_20bd
                    )
                    ButtonLabels.setLabel(
                        translator.btnY,
                        translator,
                        R.string.num_221e
                    )
                    ButtonLabels.setLabel(
                        translator.btnZ,
                        translator,
                        R.string.num_2461
                    )
                    ButtonLabels.setLabel(
                        translator.btna0,
                        translator,
                        R.string.u_234c
                    )
                    ButtonLabels.setLabel(
                        translator.btnb0,
                        translator,
                        R.string.u_2116
                    )
                    ButtonLabels.setLabel(
                        translator.btnc0,
                        translator,
                        R.string.num_2754
                    )
                    ButtonLabels.setLabel(
                        translator.btnd0,
                        translator,
                        R.string.num_2733
                    )
                    ButtonLabels.setLabel(
                        translator.btne0,
                        translator,
                        R.string.num_27a1
                    )
                    // Every !! here needs its button to be non-null. This branch has no try, so a
                    // null button throws NullPointerException out of onClick partway through
                    // relabelling.
                    translator.btnf0!!.text = "@"
                    translator.btng0!!.text = "#"
                    translator.btnh0!!.text = "$"
                    translator.btni0!!.text = "\u20b9"
                    translator.btnj0!!.text = "?"
                    translator.btnk0!!.text = "&"
                    translator.btnl0!!.text = "("
                    translator.btnm0!!.text = ")"
                    translator.btnn0!!.text = "{"
                    translator.btno0!!.text = "}"
                    translator.btnp0!!.text = "!"
                    translator.btnq0!!.text = "\""
                    translator.btnr0!!.text = "\'"
                    translator.btns0!!.text = ":"
                    translator.btnt0!!.text = ";"
                    translator.btnu0!!.text = "\u00b0"
                    translator.btnv0!!.text = "<"
                    translator.btnw0!!.text = ">"
                    translator.btnx0!!.text = "_"
                    translator.btny0!!.text = "/"
                    translator.btnz0!!.text = "*"
                    translator.btnA0!!.text = "-"
                    translator.btnB0!!.text = "+"
                    translator.btnC0!!.text = "\u00f7"
                    translator.btnD0!!.text = "%"
                    translator.btnE0!!.text = "="
                    translator.btnF0!!.text = "|"
                    // btnG0 gets a two-character literal rather than a single symbol.
                    translator.btnG0!!.text = "\u0964\u0964"
                    // btnH0 is the one key after btne0 in this layout that takes its label from a
                    // resource instead of a literal.
                    ButtonLabels.setLabel(
                        translator.btnH0,
                        translator,
                        R.string.num_0024
                    )
                    translator.btnI0!!.text = ","
                    translator.btnJ0!!.text = " "
                    translator.btnL0!!.text = "."
                } else if (translator.layoutMode == "Urdu_No") {
                    // Toggle back to Urdu layout
                    translator.layoutMode = "Urdu"
                    // Returning from symbols always lands on the unshifted "Urdu" layout through
                    // resetLayout.
                    translator.resetLayout()
                }
            }

            8 -> {
                translator.handlePasteFromClipboard()
            }

            // An explicit switch to the system keyboard. Setting keyboardHidden to true matches
            // the GONE view, so a later branch 0 click shows the custom keyboard again.
            9 -> {
                // Hide the custom keyboard and show the system one
                translator.keyboardView().setVisibility(View.GONE)
                val inputMethodManager = translator.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                translator.keyboardHidden = true
                // No try surrounds this branch. The view is already GONE and the flag already set
                // when the soft input is toggled.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }

            // The reverse of branch 9. If view is null, the custom keyboard is already visible and
            // the flag false when view!! throws, and the catch only prints it.
            10 -> {
                // Show the custom keyboard and hide the system one
                try {
                    translator.keyboardView().setVisibility(View.VISIBLE)
                    translator.keyboardHidden = false
                    val hide_keypad = translator.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    hide_keypad.hideSoftInputFromWindow(view!!.windowToken, 0)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // The copy only happens for non-blank trimmed input. The text is re-read and
            // re-trimmed for copyText, which gives the same value as trimmedInput. Blank input
            // shows a prompt toast instead.
            11 -> {
                val input = translator.inputField().getText().toString()
                val trimmedInput = input.trim { it <= ' ' }
                if (trimmedInput.length > 0) {
                    translator.copyText(translator.inputField().getText().toString().trim { it <= ' ' })
                    Toast.makeText(translator.applicationContext, "Copy", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(
                        translator.applicationContext,
                        "Oops write Something",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Mirrors branch 11 for the output field, with the same toasts.
            12 -> {
                val output = translator.outputField().getText().toString()
                val trimmedOutput = output.trim { it <= ' ' }
                if (trimmedOutput.length > 0) {
                    translator.copyText(translator.outputField().getText().toString().trim { it <= ' ' })
                    Toast.makeText(translator.applicationContext, "Copy", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(
                        translator.applicationContext,
                        "Oops write Something",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Builds an ACTION_SEND intent typed text/html whose text is "Word :- " plus the
            // trimmed input. Example: " kitab " shares "Word :- kitab". No empty check is made, so
            // blank input shares just "Word :- ".
            13 -> {
                val share = Intent("android.intent.action.SEND")
                share.setType("text/html")
                val prefix = "Word :- "
                val wordInput =
                    translator.inputField().getText().toString()
                val trimmedInput = wordInput.trim { it <= ' ' }
                share.putExtra("android.intent.extra.TEXT", prefix + trimmedInput)
                // createChooser makes the system ask for a target app on each share instead of
                // using a default.
                translator.startActivity(Intent.createChooser(share, "Share using"))
            }

            // Mirrors branch 13, but shares the trimmed output field text.
            14 -> {
                val share = Intent("android.intent.action.SEND")
                share.setType("text/html")
                val prefix = "Word :- "
                val wordOutput =
                    translator.outputField().getText().toString()
                val trimmedOutput = wordOutput.trim { it <= ' ' }
                share.putExtra("android.intent.extra.TEXT", prefix + trimmedOutput)
                translator.startActivity(Intent.createChooser(share, "Share using"))
            }

            else -> {
                // Hide the system keyboard and show the custom one
                val hide_keypad = translator.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // This fallback has no try, so a null view throws before any state changes. The
                // system keyboard is hidden before the flag and the custom view are updated.
                hide_keypad.hideSoftInputFromWindow(view!!.windowToken, 0)
                translator.keyboardHidden = false
                translator.keyboardView().setVisibility(View.VISIBLE)
            }
        }
    }
}
