package app.ui.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * InputFilter that turns the input into lowercase
 */
object LowercaseInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        val s = StringBuilder()

        (start until end).forEach { i ->
            s.append(source[i].lowercaseChar())
        }

        // nothing changed. return null, do not filter out anything.
        if (s.toString() == source.subSequence(start, end).toString()) {
            return null
        }

        // replace the source with its lowercase form
        return s.toString()
    }
}
