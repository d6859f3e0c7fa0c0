/*
 * Builds a new ContactViewModel on each get call from five providers. They are
 * StatementPaymentEditorRegistry, StatementPaymentRepositoryFactory, the error message factory,
 * FileRepository and FindShortFileInfoUseCase. The constructor stores them unresolved, and get
 * asks each once, in that order, passing the results by position. It draws on the same registry,
 * repository factory, error message factory and FindShortFileInfoUseCase as
 * StatementDetailScreenFactory, with FileRepository in place of Resources.
 */
package app.di.statementdetail;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.FileRepository;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;

import app.file.factory.FindShortFileInfoUseCase;
import app.statement.payment.StatementPaymentEditorRegistry;
import javax.inject.Provider;

public final class StatementDetailPresenterFactory implements Provider {
  public final Provider<StatementPaymentEditorRegistry> paymentRepositoryProvider;

  public final Provider<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider;

  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Supplies the FindShortFileInfoUseCase passed last to the view model.
   */
  public final Provider<FindShortFileInfoUseCase> statusProvider;

  public StatementDetailPresenterFactory(
      Provider<StatementPaymentEditorRegistry> paymentRepositoryProvider,
      Provider<StatementPaymentRepositoryFactory> statementPaymentRepositoryFactoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FindShortFileInfoUseCase> statusProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.statementPaymentRepositoryFactoryProvider = statementPaymentRepositoryFactoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public Object get() {
    StatementPaymentEditorRegistry paymentRepository = paymentRepositoryProvider.get();
    StatementPaymentRepositoryFactory statementPaymentRepositoryFactory = statementPaymentRepositoryFactoryProvider.get();
    ErrorMessageFactory errorMessageFactory = errorMessageFactoryProvider.get();
    FileRepository fileRepository = fileRepositoryProvider.get();
    FindShortFileInfoUseCase status = statusProvider.get();
    // A fresh view model is returned each time, typed Object because Provider is raw. Whether its
    // dependencies are shared with other view models is up to the providers.
    return new ContactViewModel(paymentRepository, statementPaymentRepositoryFactory, errorMessageFactory, fileRepository, status);
  }
}
