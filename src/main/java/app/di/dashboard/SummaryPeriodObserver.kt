/*
 * Sets the summary toggle button's label whenever the view model's period changes; any value other
 * than CURRENT_MONTH shows the current-year text.
 */
package app.di.dashboard

import android.widget.TextView
import androidx.lifecycle.Observer
import com.galrodex.invoicely.android.R

class SummaryPeriodObserver(private val fragment: HomeFragment) : Observer<SummaryPeriod> {
	override fun onChanged(period: SummaryPeriod) {
		val text = if ( period == SummaryPeriod.CURRENT_MONTH )
			fragment.getString(R.string.home_summary_button_current_month)
		else
			fragment.getString(R.string.home_summary_button_current_year)
		(fragment.getCachedView(R.id.homeSummaryToggleButton) as? TextView)?.text = text
	}
}
