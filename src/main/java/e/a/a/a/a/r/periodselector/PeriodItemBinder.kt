package e.a.a.a.a.r.periodselector

import app.ui.binding.ContentBinding
import e.d.a.a.d

/**
 * Bound to each period row, so picking a row notifies the listener before the sheet is closed.
 */
class PeriodItemBinder(private val parentHandler: PeriodSelectorFragment) : (d<ContentBinding>) -> Unit {
    override fun invoke(holder: d<ContentBinding>) {
        // Rows with no bound content are ignored, so neither the listener nor s0 runs for them.
        holder.u.content?.also { item ->
            parentHandler.listener.onPeriodSelected(item.period)
            parentHandler.s0()
        }
    }
}
