/*
 * Assembles a HomeViewModel from fourteen injected providers spanning invoices, bills, estimates,
 * clients, statistics, settings, subscriptions, users and purchases. The constructor only stores
 * each provider; all work happens in get(), which pulls one value from every provider and passes
 * them positionally. Because no result is cached, each get() call yields a new view model and
 * queries every provider again.
 */
package app.di.dashboard;

import com.galrodex.invoicely.android.data.repository.BillRepository;
import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.EstimateRepository;
import com.galrodex.invoicely.android.data.repository.InvoiceRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatisticsRepository;
import com.galrodex.invoicely.android.data.repository.SubscriptionRepository;
import com.galrodex.invoicely.android.data.repository.UserRepository;

import app.auth.CurrentBusinessProvider;
import app.core.schedulers.SchedulerProvider;
import app.invoice.forms.CurrencyFormatter;
import app.statement.editor.StatementListUpdater;
import app.subscription.PurchaseManager;

import javax.inject.Provider;

import java.util.Map;

public final class DashboardFactory implements Provider {
  /**
   * Yields the CurrentBusinessProvider handed over as the first constructor argument.
   */
  public final Provider<CurrentBusinessProvider> dashboardPresenterProvider;
  public final Provider<InvoiceRepository> invoiceRepositoryProvider;
  public final Provider<BillRepository> billRepositoryProvider;
  public final Provider<EstimateRepository> estimateRepositoryProvider;
  /**
   * Provides a String-to-String map fetched at every get() call, so the view model receives
   * whatever map this provider returns at that moment rather than one fixed when the factory was
   * built.
   */
  public final Provider<Map<String, String>> settingsMapProvider;
  /**
   * Supplies the SchedulerProvider, sixth argument to the view model.
   */
  public final Provider<SchedulerProvider> contactNavigatorProvider;
  public final Provider<StatisticsRepository> statisticsRepositoryProvider;
  public final Provider<SettingsRepository> settingsRepositoryProvider;
  /**
   * Supplies the CurrencyFormatter, ninth argument.
   */
  public final Provider<CurrencyFormatter> helperProvider;
  /**
   * Supplies the StatementListUpdater, tenth argument.
   */
  public final Provider<StatementListUpdater> dashboardStateProvider;
  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
  public final Provider<UserRepository> userRepositoryProvider;
  /**
   * Supplies the PurchaseManager, thirteenth argument.
   */
  public final Provider<PurchaseManager> itemSourceProvider;
  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Parameter order mirrors field order, and get() reads the fields in that same order; keep all
   * three in step when adding or removing a dependency.
   */
  public DashboardFactory(Provider<CurrentBusinessProvider> dashboardPresenterProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<EstimateRepository> estimateRepositoryProvider,
      Provider<Map<String, String>> settingsMapProvider,
      Provider<SchedulerProvider> contactNavigatorProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CurrencyFormatter> helperProvider,
      Provider<StatementListUpdater> dashboardStateProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PurchaseManager> itemSourceProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.estimateRepositoryProvider = estimateRepositoryProvider;
    this.settingsMapProvider = settingsMapProvider;
    this.contactNavigatorProvider = contactNavigatorProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.helperProvider = helperProvider;
    this.dashboardStateProvider = dashboardStateProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.itemSourceProvider = itemSourceProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public Object get() {
    // Providers are queried left to right; if one throws, the remaining ones are not called and no
    // view model is returned. For example, a failing SettingsRepository provider (eighth) leaves
    // the last six providers untouched.
    return new HomeViewModel(dashboardPresenterProvider.get(), invoiceRepositoryProvider.get(), billRepositoryProvider.get(), estimateRepositoryProvider.get(), settingsMapProvider.get(), contactNavigatorProvider.get(), statisticsRepositoryProvider.get(), settingsRepositoryProvider.get(), helperProvider.get(), dashboardStateProvider.get(), subscriptionRepositoryProvider.get(), userRepositoryProvider.get(), itemSourceProvider.get(), clientRepositoryProvider.get());
  }
}
