/*
 * Builds a StatementDtoTransformerUseCase, the type StatementDependenciesProvider passes to
 * StatementEditor, from seven inputs: a StatementRepositoryFactory, a ClientRepository,
 * BusinessStorage, a DefaultPricingItemListUseCase, a FindShortFileInfoUseCase, a
 * SettingsRepository and Android Resources. The providers are held from construction, and each is
 * asked once per get() call. The Resources passed in is therefore whatever its provider returns at
 * that moment.
 */
package app.statement.editor;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.auth.BusinessStorage;
import app.category.editor.DefaultPricingItemListUseCase;
import app.file.factory.FindShortFileInfoUseCase;

public final class StatementViewModelProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider;

  public final javax.inject.Provider<ClientRepository> clientRepositoryProvider;

  /**
   * dependenciesProvider yields BusinessStorage. statementHelperProvider and actionHelperProvider
   * below yield DefaultPricingItemListUseCase and FindShortFileInfoUseCase, which fill argument
   * slots four and five.
   */
  public final javax.inject.Provider<BusinessStorage> dependenciesProvider;

  public final javax.inject.Provider<DefaultPricingItemListUseCase> statementHelperProvider;

  public final javax.inject.Provider<FindShortFileInfoUseCase> actionHelperProvider;

  public final javax.inject.Provider<SettingsRepository> settingsRepositoryProvider;

  public final javax.inject.Provider<Resources> resourcesProvider;

  public StatementViewModelProvider(
      javax.inject.Provider<StatementRepositoryFactory> statementRepositoryFactoryProvider,
      javax.inject.Provider<ClientRepository> clientRepositoryProvider,
      javax.inject.Provider<BusinessStorage> dependenciesProvider,
      javax.inject.Provider<DefaultPricingItemListUseCase> statementHelperProvider,
      javax.inject.Provider<FindShortFileInfoUseCase> actionHelperProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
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
    // Arguments follow field order and end with Resources as the seventh; each call returns a new
    // use case typed as Object.
    return new StatementDtoTransformerUseCase(statementRepositoryFactoryProvider.get(), clientRepositoryProvider.get(), dependenciesProvider.get(), statementHelperProvider.get(), actionHelperProvider.get(), settingsRepositoryProvider.get(), resourcesProvider.get());
  }
}
