/*
 * On the first press of a touch, forwards a click for this holder to the owner's handler unless
 * the view model is editable. It consumes every touch event.
 */
package app.di.provider.statement.file

import android.view.MotionEvent
import android.view.View
import com.github.nitrico.lastadapter.Holder

internal class ViewPressListener(
    val owner: DetailScreenHost,
    val holder: Holder<*>
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!owner.fragment.viewModel().isEditable) {
                owner.holder.onViewHolderClick(holder)
            }
        }
        return true
    }
}
