/*
 * Assembles StatementActivityRepositoryFactory objects from three providers: the invoice, bill and
 * estimate activity repositories. get resolves the providers in that order and hands the three
 * results to newInstance, the one place the constructor is called. create offers a static way to
 * build this class from the same three providers. The fields are assigned once and never changed,
 * so repeated get calls read the same providers.
 */
package com.galrodex.invoicely.android.data.repository;

import javax.inject.Provider;

public final class StatementActivityRepositoryFactory_Factory implements Provider<StatementActivityRepositoryFactory> {
  public final Provider<InvoiceActivityRepository> invoiceActivityRepositoryProvider;

  public final Provider<BillActivityRepository> billActivityRepositoryProvider;

  public final Provider<EstimateActivityRepository> estimateActivityRepositoryProvider;

  public StatementActivityRepositoryFactory_Factory(
      Provider<InvoiceActivityRepository> invoiceActivityRepositoryProvider,
      Provider<BillActivityRepository> billActivityRepositoryProvider,
      Provider<EstimateActivityRepository> estimateActivityRepositoryProvider) {
    this.invoiceActivityRepositoryProvider = invoiceActivityRepositoryProvider;
    this.billActivityRepositoryProvider = billActivityRepositoryProvider;
    // The constructor only stores the providers, so no repository is resolved until get runs.
    this.estimateActivityRepositoryProvider = estimateActivityRepositoryProvider;
  }

  @Override
  public StatementActivityRepositoryFactory get() {
    // Each call builds a new StatementActivityRepositoryFactory. A provider that throws stops the
    // later providers from being asked.
    return newInstance(invoiceActivityRepositoryProvider.get(), billActivityRepositoryProvider.get(), estimateActivityRepositoryProvider.get());
  }

  public static StatementActivityRepositoryFactory_Factory create(
      Provider<InvoiceActivityRepository> invoiceActivityRepositoryProvider,
      Provider<BillActivityRepository> billActivityRepositoryProvider,
      Provider<EstimateActivityRepository> estimateActivityRepositoryProvider) {
    return new StatementActivityRepositoryFactory_Factory(invoiceActivityRepositoryProvider, billActivityRepositoryProvider, estimateActivityRepositoryProvider);
  }

  public static StatementActivityRepositoryFactory newInstance(
      InvoiceActivityRepository invoiceActivityRepository,
      BillActivityRepository billActivityRepository,
      EstimateActivityRepository estimateActivityRepository) {
    return new StatementActivityRepositoryFactory(invoiceActivityRepository, billActivityRepository, estimateActivityRepository);
  }
}
