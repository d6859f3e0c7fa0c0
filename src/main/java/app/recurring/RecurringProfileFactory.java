package app.recurring;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

import app.auth.BusinessStorage;
import app.category.editor.DefaultPricingItemListUseCase;
import app.file.factory.FindShortFileInfoUseCase;

/**
 * Gathers eight dependencies, mixing repository factories, use cases, settings and Android
 * Resources, into one transformer.
 */
public final class RecurringProfileFactory implements o0.a.a<RecurringProfileDtoTransformer> {

  public final o0.a.a<RecurringProfileRepositoryFactory> recurringFactory;
  public final o0.a.a<StatementRepositoryFactory> statementFactory;
  public final o0.a.a<ClientRepository> clientRepository;
  public final o0.a.a<BusinessStorage> coordinator;
  public final o0.a.a<DefaultPricingItemListUseCase> presenterState;
  public final o0.a.a<FindShortFileInfoUseCase> statementPresenter;
  public final o0.a.a<SettingsRepository> settingsRepository;
  public final o0.a.a<Resources> resources;

  public RecurringProfileFactory(
      o0.a.a<RecurringProfileRepositoryFactory> recurringFactory,
      o0.a.a<StatementRepositoryFactory> statementFactory,
      o0.a.a<ClientRepository> clientRepository,
      o0.a.a<BusinessStorage> coordinator,
      o0.a.a<DefaultPricingItemListUseCase> presenterState,
      o0.a.a<FindShortFileInfoUseCase> statementPresenter,
      o0.a.a<SettingsRepository> settingsRepository, o0.a.a<Resources> resources) {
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
    // The argument order must match the RecurringProfileDtoTransformer constructor. The two
    // repository factories come first, then the client repository, storage, the pricing item use
    // case, the file info use case, settings and resources. All are resolved eagerly on each
    // get(), so a failing provider stops construction.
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
