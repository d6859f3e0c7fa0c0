/*
 * Builds a new StatementPaymentDetailViewModel on each get call from five providers held in final
 * fields. Construction only stores them. Get resolves the editor registry, repository factory,
 * error message factory, FindShortFileInfoUseCase and Resources once each, in that order, and
 * passes them by position. Because Provider is raw, get returns Object and callers cast.
 */
package app.di.statementdetail;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;

import app.file.factory.FindShortFileInfoUseCase;
import app.statement.payment.StatementPaymentEditorRegistry;
import javax.inject.Provider;

public final class StatementDetailScreenFactory implements Provider {
  public final Provider<StatementPaymentEditorRegistry> paymentRepositoryProvider;

  public final Provider<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * Supplies the FindShortFileInfoUseCase, passed fourth, just before Resources.
   */
  public final Provider<FindShortFileInfoUseCase> statusProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Null providers are not checked, so a null one fails only when get calls it.
   */
  public StatementDetailScreenFactory(
      Provider<StatementPaymentEditorRegistry> paymentRepositoryProvider,
      Provider<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<FindShortFileInfoUseCase> statusProvider,
      Provider<Resources> resourcesProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.statementPaymentRepositoryFactoryProvider = statementPaymentRepositoryFactoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.statusProvider = statusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    StatementPaymentEditorRegistry paymentRepository = paymentRepositoryProvider.get();
    StatementPaymentRepositoryFactory statementPaymentRepositoryFactory = statementPaymentRepositoryFactoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    FindShortFileInfoUseCase status = statusProvider.get();
    Resources resources = resourcesProvider.get();
    // An exception from any provider above propagates, and no view model is returned.
    return new StatementPaymentDetailViewModel(paymentRepository, statementPaymentRepositoryFactory, errorMessageFactory, status, resources);
  }
}
