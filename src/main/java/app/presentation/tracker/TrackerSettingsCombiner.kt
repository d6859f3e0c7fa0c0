/*
 * Serves as the combiner for the fragment's combineLatest. It copies the mileage unit and a number
 * formatter built from the settings into the view model's shared formatter, then returns the
 * trackers unchanged. The client list passed as t1 is not read.
 */
package app.presentation.tracker

import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.model.Tracker

import io.reactivex.functions.Function3

class TrackerSettingsCombiner(private val viewModel: TrackerListViewModel) :
    Function3<List<*>, Settings, List<Tracker>, List<Tracker>> {
    override fun apply(t1: List<*>, settings: Settings, trackers: List<Tracker>): List<Tracker> {
        viewModel.trackerAmountFormatter.also {
            it.mileageUnit = settings.mileageUnit
            it.numberFormat = settings.numberFormat.getFormatter(settings.decimalPlaces)
        }

        return trackers
    }
}
