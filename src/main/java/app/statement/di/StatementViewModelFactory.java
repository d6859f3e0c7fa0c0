/*
 * Builds a StatementActivityListViewModel on demand from seven injected providers. The constructor
 * only stores the providers, and nothing is resolved until get() runs. get() then calls each
 * provider's get() and passes the results to the view model's constructor in constructor order.
 * Because Provider is used raw, get() is typed Object and callers must cast the result.
 */
package app.statement.di;

import android.content.res.Resources;

import app.core.schedulers.SchedulerProvider;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementActivityRepositoryFactory;
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory;

public final class StatementViewModelFactory implements javax.inject.Provider {
  /**
   * Each field holds a provider rather than an instance, so every get() call asks that provider
   * again, and the provider's own scope decides whether the instance is shared.
   */
  public final javax.inject.Provider<StatementActivityRepositoryFactory> statementActivityRepositoryFactory;

  public final javax.inject.Provider<StatementRepositoryFactory> statementRepositoryFactory;

  public final javax.inject.Provider<SettingsRepository> settingsRepository;

  public final javax.inject.Provider<SchedulerProvider> preferenceStore;

  public final javax.inject.Provider<Resources> resources;

  public final javax.inject.Provider<CurrencyFormatter> configRepository;

  public final javax.inject.Provider<DateFormatters> localeRepository;

  public StatementViewModelFactory(
      javax.inject.Provider<StatementActivityRepositoryFactory> statementActivityRepositoryFactory,
      javax.inject.Provider<StatementRepositoryFactory> statementRepositoryFactory,
      javax.inject.Provider<SettingsRepository> settingsRepository,
      javax.inject.Provider<SchedulerProvider> preferenceStore,
      javax.inject.Provider<Resources> resources,
      javax.inject.Provider<CurrencyFormatter> configRepository,
      javax.inject.Provider<DateFormatters> localeRepository) {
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
    // Creates a new view model on every call. The argument order must match the
    // StatementActivityListViewModel constructor, so reordering the providers here changes which
    // dependency lands in which parameter.
    return new StatementActivityListViewModel(statementActivityRepositoryFactory.get(), statementRepositoryFactory.get(), settingsRepository.get(), preferenceStore.get(), resources.get(), configRepository.get(), localeRepository.get());
  }
}
