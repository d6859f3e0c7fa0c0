/*
 * Assembles a TrackerListViewModel from eight providers: tracker data, a String-to-String
 * parameter map, clients, schedulers, invoice format settings, settings storage, the feature
 * controller and the current business. Every dependency is resolved inside get(), each provider is
 * called once per call, and each call yields a new view model.
 */
package app.presentation.tracker;

import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory;

import app.auth.CurrentBusinessProvider;
import app.core.schedulers.SchedulerProvider;
import app.invoice.forms.InvoiceFormatSettings;
import app.statement.factory.FeatureController;

import java.util.Map;

import javax.inject.Provider;

public final class TrackerPresenterFactory implements Provider<TrackerListViewModel> {
    public final Provider<TrackerRepositoryFactory> trackerFactory;

    /**
     * Field names do not follow the types here: appRouter supplies SchedulerProvider,
     * statementRouter supplies FeatureController, clientSettings supplies CurrentBusinessProvider
     * and settingsPresenter supplies InvoiceFormatSettings.
     */
    public final Provider<SchedulerProvider> appRouter;

    public final Provider<FeatureController> statementRouter;

    public final Provider<ClientRepository> clientRepository;

    public final Provider<CurrentBusinessProvider> clientSettings;

    /**
     * Provides a String-to-String map that is passed straight to the view model without being read
     * here.
     */
    public final Provider<Map<String, String>> params;

    public final Provider<InvoiceFormatSettings> settingsPresenter;

    public final Provider<SettingsRepository> settingsRepository;

    public TrackerPresenterFactory(Provider<TrackerRepositoryFactory> trackerFactory, Provider<Map<String, String>> params, Provider<ClientRepository> clientRepository, Provider<SchedulerProvider> appRouter, Provider<InvoiceFormatSettings> settingsPresenter, Provider<SettingsRepository> settingsRepository, Provider<FeatureController> statementRouter, Provider<CurrentBusinessProvider> clientSettings) {
        this.trackerFactory = trackerFactory;
        this.params = params;
        this.clientRepository = clientRepository;
        this.appRouter = appRouter;
        this.settingsPresenter = settingsPresenter;
        this.settingsRepository = settingsRepository;
        this.statementRouter = statementRouter;
        this.clientSettings = clientSettings;
    }

    @Override
    public TrackerListViewModel get() {
        // Arguments follow the constructor parameter order, not the field order, so the params map
        // goes second and the business provider goes last.
        return new TrackerListViewModel(trackerFactory.get(), params.get(), clientRepository.get(), appRouter.get(), settingsPresenter.get(), settingsRepository.get(), statementRouter.get(), clientSettings.get());
    }
}
