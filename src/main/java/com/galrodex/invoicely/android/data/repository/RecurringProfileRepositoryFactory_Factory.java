/*
 * Builds RecurringProfileRepositoryFactory objects from one invoice-profile repository and one
 * bill-profile repository, each taken from its own provider. get reads both providers, invoice
 * first, and passes the values to newInstance, which calls the constructor. create is a static
 * shortcut for the constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import javax.inject.Provider;

public final class RecurringProfileRepositoryFactory_Factory implements Provider<RecurringProfileRepositoryFactory> {
  public final Provider<RecurringInvoiceProfileRepository> invoiceRepositoryProvider;

  public final Provider<RecurringBillProfileRepository> billRepositoryProvider;

  public RecurringProfileRepositoryFactory_Factory(
      Provider<RecurringInvoiceProfileRepository> invoiceRepositoryProvider,
      Provider<RecurringBillProfileRepository> billRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public RecurringProfileRepositoryFactory get() {
    // Builds a new RecurringProfileRepositoryFactory on every call. Whether the two repositories
    // inside are shared between calls depends on what the providers return.
    return newInstance(invoiceRepositoryProvider.get(), billRepositoryProvider.get());
  }

  public static RecurringProfileRepositoryFactory_Factory create(
      Provider<RecurringInvoiceProfileRepository> invoiceRepositoryProvider,
      Provider<RecurringBillProfileRepository> billRepositoryProvider) {
    return new RecurringProfileRepositoryFactory_Factory(invoiceRepositoryProvider, billRepositoryProvider);
  }

  public static RecurringProfileRepositoryFactory newInstance(
      RecurringInvoiceProfileRepository invoiceRepository,
      RecurringBillProfileRepository billRepository) {
    return new RecurringProfileRepositoryFactory(invoiceRepository, billRepository);
  }
}
