package app.di.provider.statement.file

import androidx.lifecycle.Observer
import app.ui.binding.DetailRowBinding2

/**
 * Reapplies the header's listeners for the new edit mode, then calls m on the header binding.
 */
class EditModeObserver(val lambda: DetailHeaderClick, val holder: e.d.a.a.d<*>): Observer<Boolean> {
    override fun onChanged(editMode: Boolean) {
        StatementDetailFragment.applyEditMode(lambda.host, editMode, holder.u as DetailRowBinding2);
        (holder.u as DetailRowBinding2).m();
    }
}
