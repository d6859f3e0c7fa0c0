package app.di.provider.statement

import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.Settings
import io.reactivex.functions.Function3

/**
 * Pushes new settings into both formatters before passing the filter config on unchanged.
 */
class SettingsCombiner(private val viewModel: StatementListViewModel) : Function3<List<*>, Settings, FilterSortConfig, FilterSortConfig> {

    /**
     * The list's values are not used; only its emission takes part in combining.
     */
    override fun apply(t1: List<*>, t2: Settings, t3: FilterSortConfig): FilterSortConfig {
        viewModel.currencyFormatter.updateSettings(t2)
        viewModel.dateTimeFormatter.updateSettings(t2)
        return t3
    }
}
