/*
 * Builds a StatementEmailViewModel from five injected providers. On each get() call it resolves
 * settings, error messages, the statement repository factory, the FeatureController and the client
 * repository, then passes them in that order. The constructor only stores the providers, so none
 * of these are created until a view model is requested, and every call returns a new one.
 */
package app.di.provider.statement.share;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.statement.factory.FeatureController;
import javax.inject.Provider;

public final class StatementShareProvider implements Provider {
  public final Provider<SettingsRepository> settingsRepositoryProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider;
  /**
   * shareParametersProvider yields the FeatureController, the fourth constructor argument.
   */
  public final Provider<FeatureController> shareParametersProvider;
  public final Provider<ClientRepository> clientRepositoryProvider;

  public StatementShareProvider(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      Provider<FeatureController> shareParametersProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.statementRepositoryFactoryProvider = statementRepositoryFactoryProvider;
    this.shareParametersProvider = shareParametersProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in the view model's argument order; a failure in any one propagates
    // out of get() and no view model is returned.
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    StatementRepositoryFactory statementRepositoryFactory = statementRepositoryFactoryProvider.get();
    FeatureController featureController = shareParametersProvider.get();
    ClientRepository clientRepository = clientRepositoryProvider.get();
    // The result is typed as Object because the Provider is raw, so callers must cast it to
    // StatementEmailViewModel.
    return new StatementEmailViewModel(settingsRepository, errorMessageFactory,
        statementRepositoryFactory, featureController, clientRepository);
  }
}
