/*
 * Reads the holder's loading state when the click happens, not when the listener is built, and
 * passes its url, which may be null, to openUrl on the parent's activity.
 */
package app.di.factories.download

import android.view.View
import app.extensions.openUrl
import app.ui.binding.ProgressContentBinding
import com.github.nitrico.lastadapter.Holder

internal class SearchEmptyClickListener(
    private val parent: SearchEmptyBinding,
    private val holder: Holder<ProgressContentBinding>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = parent.activity
        val item = holder.binding.loadingState
        activity.openUrl(item?.url)
    }
}
