/*
 * Combines a profile list, Settings and a FilterSortConfig into a single config. The settings are
 * pushed into the view model's currency and date formatters, and the config is returned unchanged.
 * The profile list argument is not read.
 */
package app.di.factories.main

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.Settings

internal class SettingsCombiner(private val viewModel: RecurringProfileListViewModel) :
    io.reactivex.functions.Function3<List<*>, Settings, FilterSortConfig, FilterSortConfig> {
    override fun apply(
        profiles: List<*>,
        settings: Settings,
        config: FilterSortConfig
    ): FilterSortConfig {
        viewModel.currencyFormatter.updateSettings(settings)
        viewModel.dateTimeFormatter.updateSettings(settings)
        // The formatters are already updated when the config is returned, so anything downstream
        // of this combiner formats with the new settings.
        return config
    }
}
