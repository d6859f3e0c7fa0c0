package app.presentation.tracker

import android.view.View

import app.ui.binding.SummaryRowBinding

import com.github.nitrico.lastadapter.Holder

/**
 * [android.view.View.OnClickListener] that starts or stops the timer of the clicked time tracker
 * item.
 *
 * @param holderHandler Gives access to the enclosing [TrackerListFragment].
 * @param holder Holder of the clicked item. The item's [TrackerItem.id] selects the timer, its
 * [TrackerItem.active] state is inverted.
 */
internal class ItemClickListener(
    private val holderHandler: HolderBindingHandler,
    private val holder: Holder<SummaryRowBinding>
) : View.OnClickListener {
    /**
     * A row with no bound item ignores the click.
     */
    override fun onClick(view: View) {
        holder.binding.detailRow?.let {
            publish(it)
        }
    }

    /**
     * Sends the opposite of the displayed state; while a load runs, the view model drops the
     * toggle.
     */
    private fun publish(item: TrackerItem) {
        holderHandler.fragment.viewModel.setTimerActive(
            hash = item.id,
            active = item.active.not()
        )
    }
}
