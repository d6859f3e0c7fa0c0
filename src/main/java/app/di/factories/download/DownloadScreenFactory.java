/*
 * Assembles a SearchRepository from fifteen dependencies, including the statement, client,
 * timer-expense, category, recurring-profile and file-info sources, formatting helpers, a string
 * map, Resources, download storage and a FeatureController. The constructor just holds the
 * providers; each get() call resolves every one of them once, in declaration order, and hands them
 * to a new SearchRepository. The result comes back as Object through the raw Provider interface,
 * so a caller must cast it to SearchRepository, which is also the type DownloadPresenterFactory
 * takes as its first dependency.
 */
package app.di.factories.download;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.DownloadStorage;

import app.auth.BusinessStorage;
import app.datasource.CategoryDataSources;
import app.datasource.ClientSources;
import app.datasource.FileInfoSources;
import app.datasource.RecurringProfileSources;
import app.datasource.StatementSources;
import app.datasource.TimerExpenseSources;
import app.di.category.CategoryItemRateFormatter;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DateFormatters;
import app.invoice.forms.InvoiceFormatSettings;
import app.statement.factory.FeatureController;

import java.util.Map;

import javax.inject.Provider;

public final class DownloadScreenFactory implements Provider {
  public final Provider<BusinessStorage> appStateProvider;

  public final Provider<StatementSources> downloadQueueProvider;

  public final Provider<ClientSources> downloadConfigProvider;

  public final Provider<TimerExpenseSources> downloadTrackerProvider;

  public final Provider<CategoryDataSources> downloadCacheProvider;

  public final Provider<RecurringProfileSources> downloadSettingsProvider;

  public final Provider<CurrencyFormatter> invoiceMapperProvider;

  public final Provider<InvoiceFormatSettings> reportMapperProvider;

  public final Provider<FileInfoSources> downloadOptionsProvider;

  /**
   * This factory reads no keys from the map; it resolves the Map<String, String> at each get() and
   * passes it to SearchRepository as given.
   */
  public final Provider<Map<String, String>> paramsProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Named without the Provider suffix that the other fields carry, but it is still a provider and
   * is only resolved inside get().
   */
  public final Provider<DownloadStorage> downloadStorage;

  public final Provider<DateFormatters> paymentMapperProvider;

  public final Provider<CategoryItemRateFormatter> exportHelperProvider;

  public final Provider<FeatureController> sessionConfigProvider;

  /**
   * Takes fifteen providers in the exact order the SearchRepository constructor expects; several
   * field names do not match their types, so match on the declared generic types when reordering.
   */
  public DownloadScreenFactory(Provider<BusinessStorage> appStateProvider, Provider<StatementSources> downloadQueueProvider, Provider<ClientSources> downloadConfigProvider, Provider<TimerExpenseSources> downloadTrackerProvider, Provider<CategoryDataSources> downloadCacheProvider, Provider<RecurringProfileSources> downloadSettingsProvider, Provider<CurrencyFormatter> invoiceMapperProvider, Provider<InvoiceFormatSettings> reportMapperProvider, Provider<FileInfoSources> downloadOptionsProvider, Provider<Map<String, String>> paramsProvider, Provider<Resources> resourcesProvider, Provider<DownloadStorage> downloadStorage, Provider<DateFormatters> paymentMapperProvider, Provider<CategoryItemRateFormatter> exportHelperProvider, Provider<FeatureController> sessionConfigProvider) {
    this.appStateProvider = appStateProvider;
    this.downloadQueueProvider = downloadQueueProvider;
    this.downloadConfigProvider = downloadConfigProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.downloadCacheProvider = downloadCacheProvider;
    this.downloadSettingsProvider = downloadSettingsProvider;
    this.invoiceMapperProvider = invoiceMapperProvider;
    this.reportMapperProvider = reportMapperProvider;
    this.downloadOptionsProvider = downloadOptionsProvider;
    this.paramsProvider = paramsProvider;
    this.resourcesProvider = resourcesProvider;
    this.downloadStorage = downloadStorage;
    this.paymentMapperProvider = paymentMapperProvider;
    this.exportHelperProvider = exportHelperProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  /**
   * If any provider throws, the providers after it in the argument list are not called and no
   * repository is created.
   */
  @Override
  public Object get() {
    return new SearchRepository(appStateProvider.get(), downloadQueueProvider.get(), downloadConfigProvider.get(), downloadTrackerProvider.get(), downloadCacheProvider.get(), downloadSettingsProvider.get(), invoiceMapperProvider.get(), reportMapperProvider.get(), downloadOptionsProvider.get(), paramsProvider.get(), resourcesProvider.get(), downloadStorage.get(), paymentMapperProvider.get(), exportHelperProvider.get(), sessionConfigProvider.get());
  }
}
