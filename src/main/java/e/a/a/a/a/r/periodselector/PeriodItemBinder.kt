package e.a.a.a.a.r.periodselector

import app.ui.binding.ContentBinding
import com.github.nitrico.lastadapter.Holder

/**
 * Bound to each period row, so picking a row notifies the listener before the sheet is closed.
 */
class PeriodItemBinder(private val parentHandler: PeriodSelectorFragment) : (Holder<ContentBinding>) -> Unit {
    override fun invoke(holder: Holder<ContentBinding>) {
        // Rows with no bound content are ignored, so neither the listener nor dismiss runs for them.
        holder.binding.content?.also { item ->
            parentHandler.listener.onPeriodSelected(item.period)
            parentHandler.dismiss()
        }
    }
}
