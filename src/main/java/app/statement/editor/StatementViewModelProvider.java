package app.statement.editor;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.auth.BusinessStorage;
import app.category.editor.DefaultPricingItemListUseCase;
import app.file.factory.FindShortFileInfoUseCase;

/**
 * Builds StatementDtoTransformerUseCase from repositories, BusinessStorage, the two use cases and
 * Resources.
 */
public final class StatementViewModelProvider implements o0.a.a {
  public final o0.a.a<StatementRepositoryFactory> statementRepositoryFactoryProvider;

  public final o0.a.a<ClientRepository> clientRepositoryProvider;

  public final o0.a.a<BusinessStorage> dependenciesProvider;

  public final o0.a.a<DefaultPricingItemListUseCase> statementHelperProvider;

  public final o0.a.a<FindShortFileInfoUseCase> actionHelperProvider;

  public final o0.a.a<SettingsRepository> settingsRepositoryProvider;

  public final o0.a.a<Resources> resourcesProvider;

  public StatementViewModelProvider(
      o0.a.a<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      o0.a.a<ClientRepository> clientRepositoryProvider,
      o0.a.a<BusinessStorage> dependenciesProvider,
      o0.a.a<DefaultPricingItemListUseCase> statementHelperProvider,
      o0.a.a<FindShortFileInfoUseCase> actionHelperProvider,
      o0.a.a<SettingsRepository> settingsRepositoryProvider,
      o0.a.a<Resources> resourcesProvider) {
    this.statementRepositoryFactoryProvider = statementRepositoryFactoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.statementHelperProvider = statementHelperProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // The order here must match the StatementDtoTransformerUseCase constructor: statement
    // repository factory, client repository, BusinessStorage, pricing item use case, file info use
    // case, settings repository, Resources. A new instance is created on every call.
    return new StatementDtoTransformerUseCase(statementRepositoryFactoryProvider.get(), clientRepositoryProvider.get(), dependenciesProvider.get(), statementHelperProvider.get(), actionHelperProvider.get(), settingsRepositoryProvider.get(), resourcesProvider.get());
  }
}
