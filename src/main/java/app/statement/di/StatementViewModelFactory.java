package app.statement.di;

import android.content.res.Resources;

import app.core.schedulers.SchedulerProvider;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementActivityRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

/**
 * Each provider is resolved on every get() call, so each call builds a fresh
 * StatementActivityListViewModel rather than reusing one.
 */
public final class StatementViewModelFactory implements o0.a.a {
  public final o0.a.a<StatementActivityRepositoryFactory> statementActivityRepositoryFactory;

  public final o0.a.a<StatementRepositoryFactory> statementRepositoryFactory;

  public final o0.a.a<SettingsRepository> settingsRepository;

  /**
   * The field names do not match their types; the constructor order below is what decides which
   * value reaches which view model parameter.
   */
  public final o0.a.a<SchedulerProvider> preferenceStore;

  public final o0.a.a<Resources> resources;

  public final o0.a.a<CurrencyFormatter> configRepository;

  public final o0.a.a<DateFormatters> localeRepository;

  public StatementViewModelFactory(
      o0.a.a<StatementActivityRepositoryFactory> statementActivityRepositoryFactory,
      o0.a.a<StatementRepositoryFactory> statementRepositoryFactory,
      o0.a.a<SettingsRepository> settingsRepository,
      o0.a.a<SchedulerProvider> preferenceStore,
      o0.a.a<Resources> resources,
      o0.a.a<CurrencyFormatter> configRepository,
      o0.a.a<DateFormatters> localeRepository) {
    this.statementActivityRepositoryFactory = statementActivityRepositoryFactory;
    this.statementRepositoryFactory = statementRepositoryFactory;
    this.settingsRepository = settingsRepository;
    this.preferenceStore = preferenceStore;
    this.resources = resources;
    this.configRepository = configRepository;
    this.localeRepository = localeRepository;
  }

  @Override
  public Object get() {
    // Arguments must stay in the view model constructor's parameter order; swapping two providers
    // of compatible types would still compile.
    return new StatementActivityListViewModel(statementActivityRepositoryFactory.get(), statementRepositoryFactory.get(), settingsRepository.get(), preferenceStore.get(), resources.get(), configRepository.get(), localeRepository.get());
  }
}
