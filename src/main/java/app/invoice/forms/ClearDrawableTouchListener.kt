/*
 * Runs the callback when a touch lifts inside an EditText's right padding area, where a trailing
 * compound drawable sits, and consumes every touch landing in that area.
 */
package app.invoice.forms

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class ClearDrawableTouchListener(private val editText: EditText, private val block: (text: EditText) -> Unit) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v is EditText) {
            // totalPaddingRight includes any right compound drawable, so with width 400 and 60
            // right padding, touches at x >= 340 count.
            if (event!!.x >= (v.width - v.totalPaddingRight)) {
                if (event.action == MotionEvent.ACTION_UP) {
                    block(editText)
                }
                return true
            }
        }
        return false
    }
}
