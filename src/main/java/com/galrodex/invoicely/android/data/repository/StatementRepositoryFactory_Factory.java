/*
 * Builds StatementRepositoryFactory objects from the invoice, bill and estimate repositories
 * supplied by three providers. get resolves them in that order and passes them to newInstance, the
 * only place the constructor is called. create is a static form of the constructor that takes the
 * same three providers.
 */
package com.galrodex.invoicely.android.data.repository;

import javax.inject.Provider;

public final class StatementRepositoryFactory_Factory implements Provider<StatementRepositoryFactory> {
  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public final Provider<BillRepository> billRepositoryProvider;

  public final Provider<EstimateRepository> estimateRepositoryProvider;

  public StatementRepositoryFactory_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<EstimateRepository> estimateRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    // The providers are only stored here. Resolving them waits until get.
    this.estimateRepositoryProvider = estimateRepositoryProvider;
  }

  @Override
  public StatementRepositoryFactory get() {
    // Each call returns a new StatementRepositoryFactory, built from whatever the three providers
    // return at that moment.
    return newInstance(invoiceRepositoryProvider.get(), billRepositoryProvider.get(), estimateRepositoryProvider.get());
  }

  public static StatementRepositoryFactory_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<EstimateRepository> estimateRepositoryProvider) {
    return new StatementRepositoryFactory_Factory(invoiceRepositoryProvider, billRepositoryProvider, estimateRepositoryProvider);
  }

  public static StatementRepositoryFactory newInstance(InvoiceRepository invoiceRepository,
      BillRepository billRepository, EstimateRepository estimateRepository) {
    return new StatementRepositoryFactory(invoiceRepository, billRepository, estimateRepository);
  }
}
