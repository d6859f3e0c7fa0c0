/*
 * Builds a MainViewModel from fifteen injected providers, the largest set in this group, covering
 * business and item storage, time entries, timers, bills, estimates, settings, users,
 * subscriptions, purchases and Resources. Construction only records the providers; get() pulls one
 * value from each and passes them positionally in declaration order. No instance is cached, so
 * every get() call produces a separate view model and queries all fifteen providers again.
 */
package app.di.time;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.repository.BillRepository;
import com.galrodex.invoicely.android.data.repository.EstimateRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.SubscriptionRepository;
import com.galrodex.invoicely.android.data.repository.TimeRepository;
import com.galrodex.invoicely.android.data.repository.UserRepository;

import app.auth.BusinessStorage;
import app.auth.CurrentBusinessProvider;
import app.auth.ItemListener;
import app.auth.ItemProvider;
import app.core.schedulers.SchedulerProvider;
import app.di.categorymanager.SubscriptionGate;
import app.services.trackers.timer.ActiveTimerUpdater;
import app.subscription.PurchaseManager;
import javax.inject.Provider;

public final class TimeEntryFactory implements Provider {
  /**
   * Supplies the BusinessStorage, first argument to MainViewModel.
   */
  public final Provider<BusinessStorage> timeEntryPresenterProvider;
  /**
   * Supplies the CurrentBusinessProvider, second argument; DashboardFactory takes the same type as
   * its first.
   */
  public final Provider<CurrentBusinessProvider> dashboardPresenterProvider;
  /**
   * Supplies the TimeRepository, third argument.
   */
  public final Provider<TimeRepository> timeRepositoryProvider;
  /**
   * Supplies the ItemProvider, fourth argument.
   */
  public final Provider<ItemProvider> timeEntryNavigatorProvider;
  public final Provider<SchedulerProvider> contactNavigatorProvider;
  /**
   * Supplies the ActiveTimerUpdater, sixth argument.
   */
  public final Provider<ActiveTimerUpdater> timeEntryStateProvider;
  public final Provider<SettingsRepository> settingsRepositoryProvider;
  public final Provider<BillRepository> billRepositoryProvider;
  public final Provider<EstimateRepository> estimateRepositoryProvider;
  public final Provider<UserRepository> userRepositoryProvider;
  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
  public final Provider<PurchaseManager> itemSourceProvider;
  /**
   * Supplies the SubscriptionGate, thirteenth argument.
   */
  public final Provider<SubscriptionGate> timeTrackerProvider;
  /**
   * Supplies the ItemListener, fourteenth argument; Resources follows as the fifteenth and last.
   */
  public final Provider<ItemListener> timeEntryViewProvider;
  public final Provider<Resources> resourcesProvider;

  /**
   * Parameters, fields and the arguments in get() share one order, so adding a dependency means
   * editing all three at the same position.
   */
  public TimeEntryFactory(Provider<BusinessStorage> timeEntryPresenterProvider,
      Provider<CurrentBusinessProvider> dashboardPresenterProvider,
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<ItemProvider> timeEntryNavigatorProvider,
      Provider<SchedulerProvider> contactNavigatorProvider,
      Provider<ActiveTimerUpdater> timeEntryStateProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<EstimateRepository> estimateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseManager> itemSourceProvider,
      Provider<SubscriptionGate> timeTrackerProvider,
      Provider<ItemListener> timeEntryViewProvider, Provider<Resources> resourcesProvider) {
    this.timeEntryPresenterProvider = timeEntryPresenterProvider;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.timeEntryNavigatorProvider = timeEntryNavigatorProvider;
    this.contactNavigatorProvider = contactNavigatorProvider;
    this.timeEntryStateProvider = timeEntryStateProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.estimateRepositoryProvider = estimateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.itemSourceProvider = itemSourceProvider;
    this.timeTrackerProvider = timeTrackerProvider;
    this.timeEntryViewProvider = timeEntryViewProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Providers are called left to right, and any exception stops the build. For example, if the
    // ActiveTimerUpdater provider (sixth) throws, the last nine providers are never asked and no
    // MainViewModel is created.
    return new MainViewModel(timeEntryPresenterProvider.get(), dashboardPresenterProvider.get(), timeRepositoryProvider.get(), timeEntryNavigatorProvider.get(), contactNavigatorProvider.get(), timeEntryStateProvider.get(), settingsRepositoryProvider.get(), billRepositoryProvider.get(), estimateRepositoryProvider.get(), userRepositoryProvider.get(), subscriptionRepositoryProvider.get(), itemSourceProvider.get(), timeTrackerProvider.get(), timeEntryViewProvider.get(), resourcesProvider.get());
  }
}
