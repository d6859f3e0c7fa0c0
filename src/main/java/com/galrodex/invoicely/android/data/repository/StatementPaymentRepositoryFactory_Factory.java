/*
 * Creates StatementPaymentRepositoryFactory objects from two providers, one for the invoice
 * payment repository and one for the bill payment repository. Unlike the other statement factories
 * in this package, there is no estimate provider. get resolves invoice then bill and passes both
 * to newInstance, which calls the constructor. create wraps the constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import javax.inject.Provider;

public final class StatementPaymentRepositoryFactory_Factory implements Provider<StatementPaymentRepositoryFactory> {
  public final Provider<InvoicePaymentRepository> invoicePaymentRepositoryProvider;

  public final Provider<BillPaymentRepository> billPaymentRepositoryProvider;

  public StatementPaymentRepositoryFactory_Factory(
      Provider<InvoicePaymentRepository> invoicePaymentRepositoryProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider) {
    this.invoicePaymentRepositoryProvider = invoicePaymentRepositoryProvider;
    this.billPaymentRepositoryProvider = billPaymentRepositoryProvider;
  }

  @Override
  public StatementPaymentRepositoryFactory get() {
    // Returns a new object on each call. If the invoice provider throws, the bill provider is
    // never asked.
    return newInstance(invoicePaymentRepositoryProvider.get(), billPaymentRepositoryProvider.get());
  }

  public static StatementPaymentRepositoryFactory_Factory create(
      Provider<InvoicePaymentRepository> invoicePaymentRepositoryProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider) {
    return new StatementPaymentRepositoryFactory_Factory(invoicePaymentRepositoryProvider, billPaymentRepositoryProvider);
  }

  /**
   * Entry point for code that already holds both payment repositories.
   */
  public static StatementPaymentRepositoryFactory newInstance(
      InvoicePaymentRepository invoicePaymentRepository,
      BillPaymentRepository billPaymentRepository) {
    return new StatementPaymentRepositoryFactory(invoicePaymentRepository, billPaymentRepository);
  }
}
