/*
 * Assigning inputType replaces whatever type the layout set, so only these three flags are left.
 */
package app.business.presenter

import android.text.InputType
import android.widget.EditText

/**
 * The vanity URL is typed as a URL: no auto-correction or suggestions change what the user types.
 */
fun EditText.setupAutoComplete() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
}
