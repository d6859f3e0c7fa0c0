/*
 * Produces a RecurringProfileDtoTransformer, the type RecurringDownloadFactory passes into each
 * RecurringProfileEditor it builds. It gathers the recurring profile and statement repository
 * factories, the client repository, business storage, a DefaultPricingItemListUseCase, a
 * FindShortFileInfoUseCase, the settings repository and Android Resources. Each get() asks all
 * eight providers once and builds a fresh transformer, with no caching between calls.
 */
package app.recurring;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.auth.BusinessStorage;
import app.category.editor.DefaultPricingItemListUseCase;
import app.file.factory.FindShortFileInfoUseCase;

public final class RecurringProfileFactory implements javax.inject.Provider<RecurringProfileDtoTransformer> {

  public final javax.inject.Provider<RecurringProfileRepositoryFactory> recurringFactory;
  public final javax.inject.Provider<StatementRepositoryFactory> statementFactory;
  public final javax.inject.Provider<ClientRepository> clientRepository;
  public final javax.inject.Provider<BusinessStorage> coordinator;
  public final javax.inject.Provider<DefaultPricingItemListUseCase> presenterState;
  /**
   * Provides the FindShortFileInfoUseCase, the type FileSourceFactory builds from a
   * FileRepository.
   */
  public final javax.inject.Provider<FindShortFileInfoUseCase> statementPresenter;
  public final javax.inject.Provider<SettingsRepository> settingsRepository;
  /**
   * Resources also arrive through a provider, so get() passes whatever Resources object that
   * provider returns at call time.
   */
  public final javax.inject.Provider<Resources> resources;

  public RecurringProfileFactory(
      javax.inject.Provider<RecurringProfileRepositoryFactory> recurringFactory,
      javax.inject.Provider<StatementRepositoryFactory> statementFactory,
      javax.inject.Provider<ClientRepository> clientRepository,
      javax.inject.Provider<BusinessStorage> coordinator,
      javax.inject.Provider<DefaultPricingItemListUseCase> presenterState,
      javax.inject.Provider<FindShortFileInfoUseCase> statementPresenter,
      javax.inject.Provider<SettingsRepository> settingsRepository, javax.inject.Provider<Resources> resources) {
    this.recurringFactory = recurringFactory;
    this.statementFactory = statementFactory;
    this.clientRepository = clientRepository;
    this.coordinator = coordinator;
    this.presenterState = presenterState;
    this.statementPresenter = statementPresenter;
    this.settingsRepository = settingsRepository;
    this.resources = resources;
  }

  @Override
  public RecurringProfileDtoTransformer get() {
    // Eight positional arguments resolved left to right; a null provider given to the constructor
    // goes unnoticed until this call throws NullPointerException.
    return new RecurringProfileDtoTransformer(
        recurringFactory.get(),
        statementFactory.get(),
        clientRepository.get(),
        coordinator.get(),
        presenterState.get(),
        statementPresenter.get(),
        settingsRepository.get(),
        resources.get());
  }
}
