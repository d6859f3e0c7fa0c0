/*
 * Checks the field after every edit and acts only when the new text ends in a separator.
 * EmailExtractor then decides whether an address is there and what to hand back. Whatever it
 * returns that is not null goes to Callback.
 */
package app.ui.base.email

import android.text.Editable
import android.text.TextWatcher
import app.invoice.forms.EmailExtractor

/**
 * Watches an address field: once a separator (space, comma, semicolon or new line) is typed after
 * an e-mail address, the address and the separator are taken out of the field and handed to
 * callback.
 */
class TextWatcherAdapter(private val callback: Callback) : TextWatcher {

    fun interface Callback {
        fun onEmailEntered(email: String)
    }

    private val extractor = EmailExtractor()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Empty text has no last character and returns here. A separator typed after text with no
        // address stops at containsEmail. A null result from extractEmail reaches no callback.
        val last = s.lastOrNull() ?: return
        if (last in SEPARATORS && extractor.containsEmail(s)) {
            extractor.extractEmail(s, true)?.let(callback::onEmailEntered)
        }
    }

    private companion object {
        val SEPARATORS = charArrayOf(' ', ',', ';', '\n')
    }
}
