package app.di.statementdetail;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;

import app.file.factory.FindShortFileInfoUseCase;
import app.statement.payment.StatementPaymentEditorRegistry;

/**
 * Builds a StatementPaymentDetailViewModel per get call; it shares four providers with
 * StatementDetailPresenterFactory and adds Resources in place of the FileRepository.
 */
public final class StatementDetailScreenFactory implements o0.a.a {
  public final o0.a.a<StatementPaymentEditorRegistry> paymentRepositoryProvider;

  public final o0.a.a<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider;

  public final o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider;

  public final o0.a.a<FindShortFileInfoUseCase> statusProvider;

  public final o0.a.a<Resources> resourcesProvider;

  public StatementDetailScreenFactory(
      o0.a.a<StatementPaymentEditorRegistry> paymentRepositoryProvider,
      o0.a.a<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider,
      o0.a.a<ErrorMessageFactory> errorMessageFactoryProvider,
      o0.a.a<FindShortFileInfoUseCase> statusProvider,
      o0.a.a<Resources> resourcesProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.statementPaymentRepositoryFactoryProvider = statementPaymentRepositoryFactoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.statusProvider = statusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Each provider is resolved once per call and the results passed in this order, so the two
    // statement detail factories can differ only in their last arguments.
    StatementPaymentEditorRegistry paymentRepository = paymentRepositoryProvider.get();
    StatementPaymentRepositoryFactory statementPaymentRepositoryFactory = statementPaymentRepositoryFactoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    FindShortFileInfoUseCase status = statusProvider.get();
    Resources resources = resourcesProvider.get();
    return new StatementPaymentDetailViewModel(paymentRepository, statementPaymentRepositoryFactory, errorMessageFactory, status, resources);
  }
}
