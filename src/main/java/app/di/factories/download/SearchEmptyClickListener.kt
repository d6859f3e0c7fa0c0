package app.di.factories.download

import android.view.View
import app.ui.binding.ProgressContentBinding
import com.github.nitrico.lastadapter.Holder
import l0.b.k.k.i

internal class SearchEmptyClickListener(
    private val parent: SearchEmptyBinding,
    private val holder: Holder<ProgressContentBinding>
) : View.OnClickListener {

    /**
     * The loading state is read at click time, and the url may be null.
     */
    override fun onClick(v: View) {
        val activity = parent.activity
        val item = holder.binding.loadingState
        i.F(activity, item?.url)
    }
}
