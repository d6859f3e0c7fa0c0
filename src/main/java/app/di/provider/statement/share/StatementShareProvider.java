package app.di.provider.statement.share;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.statement.factory.FeatureController;
import o0.a.a;

/**
 * Factory for StatementEmailViewModel; shareParametersProvider holds the FeatureController despite
 * its name.
 */
public final class StatementShareProvider implements a {
  public final a<SettingsRepository> settingsRepositoryProvider;
  public final a<ErrorMessageFactory> errorMessageFactoryProvider;
  public final a<StatementRepositoryFactory> statementRepositoryFactoryProvider;
  public final a<FeatureController> shareParametersProvider;
  public final a<ClientRepository> clientRepositoryProvider;

  public StatementShareProvider(a<SettingsRepository> settingsRepositoryProvider,
      a<ErrorMessageFactory> errorMessageFactoryProvider,
      a<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      a<FeatureController> shareParametersProvider,
      a<ClientRepository> clientRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.statementRepositoryFactoryProvider = statementRepositoryFactoryProvider;
    this.shareParametersProvider = shareParametersProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public Object get() {
    // All five providers are asked on each call, so no instance is shared across get() calls by
    // this class.
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    StatementRepositoryFactory statementRepositoryFactory = statementRepositoryFactoryProvider.get();
    FeatureController featureController = shareParametersProvider.get();
    ClientRepository clientRepository = clientRepositoryProvider.get();
    // Arguments must stay in the StatementEmailViewModel constructor order.
    return new StatementEmailViewModel(settingsRepository, errorMessageFactory,
        statementRepositoryFactory, featureController, clientRepository);
  }
}
