/*
 * Bottom sheet that lists the current month and current year periods. Tapping a row reports its
 * period to listener and dismisses the sheet, while the cancel button only dismisses it.
 * onCreateView inflates the layout, then onViewCreated wires cancel and binds the rows to the
 * recycler through LastAdapter.
 */
package e.a.a.a.a.r.periodselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galrodex.invoicely.android.R
import app.databinding.ViewIds
import app.ui.binding.ContentBinding
import app.ui.binding.TextRecyclerBaseBinding
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.di.dashboard.SummaryPeriod
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import androidx.recyclerview.widget.DividerItemDecoration

class PeriodSelectorFragment : BaseBottomSheetFragment<TextRecyclerBaseBinding, NoOpViewModel>() {

    interface PeriodSelectedListener {
        fun onPeriodSelected(period: SummaryPeriod)
    }

    /**
     * Read by PeriodItemBinder on each row click, so it must be set before a row is tapped, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var listener: PeriodSelectedListener

    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflateBinding(
            R.layout.fragment_period_selector,
            inflater,
            container
        )
    }

    fun clearViewCache() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cancel button closes the sheet through dismiss without telling the listener.
        requireView().findViewById<TextView>(ViewIds.moreActionCancelButton).setOnClickListener {
            dismiss()
        }
        // If no recycler with this id is found, the safe call skips all list setup.
        requireView().findViewById<RecyclerView>(ViewIds.moreActionRecyclerView)?.let { v ->
            val ctx = v.context

            // With no item animator, rows change without animation.
            v.itemAnimator = null
            v.addItemDecoration(DividerItemDecoration(ctx, LinearLayout.VERTICAL))

            val items = items()

            val adapter = LastAdapter(items, 6)

            // Each PeriodItem is bound through ContentBinding with item_period_selector, and its
            // click goes to a PeriodItemBinder that holds this fragment.
            adapter.map(
                PeriodItem::class.java,
                Type<ContentBinding>(R.layout.item_period_selector, null).apply {
                    onClick(PeriodItemBinder(this@PeriodSelectorFragment))
                }
            )

            adapter.into(v)
        }
    }

    /**
     * Titles come from getString, so this needs the fragment attached to a context; list order
     * sets row order, month first.
     */
    private fun items() = listOf(
        PeriodItem(SummaryPeriod.CURRENT_MONTH, getString(R.string.home_summary_button_current_month)),
        PeriodItem(SummaryPeriod.CURRENT_YEAR, getString(R.string.home_summary_button_current_year))
    )
}
