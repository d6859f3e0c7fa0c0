package app.di.provider.statement.file

import androidx.lifecycle.Observer
import app.ui.binding.DetailRowBinding2
import com.github.nitrico.lastadapter.Holder

/**
 * Reapplies the header's listeners for the new edit mode, then calls invalidateAll on the header binding.
 */
internal class EditModeObserver(val lambda: DetailLambda, val holder: Holder<*>): Observer<Boolean> {
    override fun onChanged(editMode: Boolean) {
        StatementDetailFragment.applyEditMode(lambda.host, editMode, holder.binding as DetailRowBinding2);
        (holder.binding as DetailRowBinding2).invalidateAll();
    }
}
