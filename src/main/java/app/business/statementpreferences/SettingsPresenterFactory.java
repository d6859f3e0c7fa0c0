/*
 * Supplies a StatementPreferencesViewModel built from six providers, among them the Android
 * Resources and the default settings repository. The constructor just keeps the providers; each
 * get() resolves them all at that moment and constructs a new view model from the results.
 */
package app.business.statementpreferences;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.statement.preferences.StatementPreferencesEditorRegistry;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Provider<StatementPreferencesViewModel> {

    public final Provider<StatementPreferencesEditorRegistry> settingsProvider;

    public final Provider<ErrorMessageFactory> errorMessageFactory;

    /**
     * Holds a provider rather than a Resources object, so the Resources instance is only fetched
     * when a view model is built.
     */
    public final Provider<Resources> resourcesProvider;

    public final Provider<DefaultSettingsRepository> settingsRepositoryProvider;

    public final Provider<SchedulerProvider> routerProvider;

    public final Provider<BusinessStorage> dashboardProvider;

    public SettingsPresenterFactory(
            Provider<StatementPreferencesEditorRegistry> settingsProvider,
            Provider<ErrorMessageFactory> errorMessageFactory,
            Provider<Resources> resourcesProvider,
            Provider<DefaultSettingsRepository> settingsRepositoryProvider,
            Provider<SchedulerProvider> routerProvider,
            Provider<BusinessStorage> dashboardProvider) {
        this.settingsProvider = settingsProvider;
        this.errorMessageFactory = errorMessageFactory;
        this.resourcesProvider = resourcesProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.routerProvider = routerProvider;
        this.dashboardProvider = dashboardProvider;
    }

    /**
     * The six values are passed positionally in the order the fields are declared, registry first
     * and storage last, so they must follow the view model constructor's parameter order.
     */
    @Override
    public StatementPreferencesViewModel get() {
        return new StatementPreferencesViewModel(
                this.settingsProvider.get(),
                this.errorMessageFactory.get(),
                this.resourcesProvider.get(),
                this.settingsRepositoryProvider.get(),
                this.routerProvider.get(),
                this.dashboardProvider.get()
        );
    }
}
