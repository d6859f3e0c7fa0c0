package app.invoice.forms

import android.text.Editable
import java.util.regex.Pattern

/**
 * Pulls e-mail addresses out of editable text, one match per call.
 */
internal class EmailExtractor {

    /**
     * Removes the first e-mail address found in [editable] and returns it, or null if there is none.
     * With [removeSeparator] the character following the address is removed too.
     */
    fun extractEmail(editable: Editable, removeSeparator: Boolean): String? {
        val matcher = emailPattern.matcher(editable)
        if (matcher.find()) {
            val email = matcher.group()
            // The start is found again by searching the text for the matched string, so it is the
            // first place that string occurs, not necessarily where the matcher found it.
            val start = editable.toString().indexOf(email)
            val length: Int
            if (removeSeparator) {
                // One more character is deleted to drop the separator typed after the address.
                length = email.length + 1
            } else {
                length = email.length
            }
            editable.delete(start, length + start)
            return email
        }
        return null
    }

    fun containsEmail(editable: Editable): Boolean {
        return emailPattern.matcher(editable).find()
    }

    companion object {
        val emailPattern: Pattern = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+")
    }
}
