package app.ui.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * InputFilter with alphanumeric value with both uppercase and lowercase
 */
object AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Built from source[start, end) only; dest is not consulted.
        val s = StringBuilder()

        (start until end).forEach { i ->
            if (source[i].isLetterOrDigit()) {
                s.append(source[i])
            }
        }

        // all characters are valid. return null, do not filter out anything.
        if (s.length == end - start) {
            return null
        }

        // source contains invalid characters, so replace
        // it with the filtered string which only contains
        // letters and digits
        return s.toString()
    }
}
