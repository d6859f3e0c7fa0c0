/*
 * Builds a PreferencesEditorViewModel from two providers, resolving both only when get() is called
 * and returning a new view model on each call.
 */
package app.business.statementpreferences;

import app.auth.BusinessStorage;
import app.statement.preferences.StatementPreferencesEditorRegistry;

import javax.inject.Provider;

public final class BusinessViewFactory implements Provider<PreferencesEditorViewModel> {

    public final Provider<StatementPreferencesEditorRegistry> settingsProvider;

    public final Provider<BusinessStorage> dashboardProvider;

    public BusinessViewFactory(
            Provider<StatementPreferencesEditorRegistry> settingsProvider,
            Provider<BusinessStorage> dashboardProvider) {
        this.settingsProvider = settingsProvider;
        this.dashboardProvider = dashboardProvider;
    }

    /**
     * The registry from settingsProvider is fetched before the storage from dashboardProvider,
     * matching the view model constructor's parameter order.
     */
    @Override
    public PreferencesEditorViewModel get() {
        return new PreferencesEditorViewModel(
                this.settingsProvider.get(),
                this.dashboardProvider.get()
        );
    }
}
