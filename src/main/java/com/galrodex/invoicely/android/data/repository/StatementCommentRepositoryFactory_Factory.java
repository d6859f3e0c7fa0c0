/*
 * Creates StatementCommentRepositoryFactory objects from providers of the invoice, bill and
 * estimate comment repositories. get resolves the three providers left to right and passes the
 * results to newInstance, the only caller of the constructor. create is a static alternative to
 * the constructor that takes the same providers. The providers are kept in final fields and
 * resolved only when get is called.
 */
package com.galrodex.invoicely.android.data.repository;

import javax.inject.Provider;

public final class StatementCommentRepositoryFactory_Factory implements Provider<StatementCommentRepositoryFactory> {
  public final Provider<InvoiceCommentRepository> invoiceCommentRepositoryProvider;

  public final Provider<BillCommentRepository> billCommentRepositoryProvider;

  public final Provider<EstimateCommentRepository> estimateCommentRepositoryProvider;

  public StatementCommentRepositoryFactory_Factory(
      Provider<InvoiceCommentRepository> invoiceCommentRepositoryProvider,
      Provider<BillCommentRepository> billCommentRepositoryProvider,
      Provider<EstimateCommentRepository> estimateCommentRepositoryProvider) {
    this.invoiceCommentRepositoryProvider = invoiceCommentRepositoryProvider;
    this.billCommentRepositoryProvider = billCommentRepositoryProvider;
    this.estimateCommentRepositoryProvider = estimateCommentRepositoryProvider;
  }

  @Override
  public StatementCommentRepositoryFactory get() {
    // Nothing is cached between calls. Every get asks all three providers again and returns a new
    // object.
    return newInstance(invoiceCommentRepositoryProvider.get(), billCommentRepositoryProvider.get(), estimateCommentRepositoryProvider.get());
  }

  public static StatementCommentRepositoryFactory_Factory create(
      Provider<InvoiceCommentRepository> invoiceCommentRepositoryProvider,
      Provider<BillCommentRepository> billCommentRepositoryProvider,
      Provider<EstimateCommentRepository> estimateCommentRepositoryProvider) {
    return new StatementCommentRepositoryFactory_Factory(invoiceCommentRepositoryProvider, billCommentRepositoryProvider, estimateCommentRepositoryProvider);
  }

  public static StatementCommentRepositoryFactory newInstance(
      InvoiceCommentRepository invoiceCommentRepository,
      BillCommentRepository billCommentRepository,
      EstimateCommentRepository estimateCommentRepository) {
    // Accepts already-resolved repositories, so code holding all three can build the object with
    // no providers involved.
    return new StatementCommentRepositoryFactory(invoiceCommentRepository, billCommentRepository, estimateCommentRepository);
  }
}
