/*
 * Assembles a ReceiptEmailViewModel from statement-payment, settings, error-message,
 * feature-controller and client providers. Nothing is resolved until get(), which fetches all five
 * and builds a new view model on each call.
 */
package app.presentation.statement;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.ClientRepository;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.StatementPaymentRepositoryFactory;

import app.statement.factory.FeatureController;

import javax.inject.Provider;

public final class StatementPaymentPresenterFactory implements Provider<ReceiptEmailViewModel> {
    public final Provider<StatementPaymentRepositoryFactory> statementPaymentFactory;

    /**
     * Although named statementRouter, this field holds the FeatureController provider.
     */
    public final Provider<FeatureController> statementRouter;

    public final Provider<ClientRepository> clientRepository;

    public final Provider<SettingsRepository> settingsRepository;

    public final Provider<ErrorMessageFactory> errorMessageFactory;

    /**
     * Constructor parameters come in a different order from the fields, so wiring code must match
     * this signature and not the field list.
     */
    public StatementPaymentPresenterFactory(Provider<StatementPaymentRepositoryFactory> statementPaymentFactory, Provider<SettingsRepository> settingsRepository, Provider<ErrorMessageFactory> errorMessageFactory, Provider<FeatureController> statementRouter, Provider<ClientRepository> clientRepository) {
        this.statementPaymentFactory = statementPaymentFactory;
        this.settingsRepository = settingsRepository;
        this.errorMessageFactory = errorMessageFactory;
        this.statementRouter = statementRouter;
        this.clientRepository = clientRepository;
    }

    @Override
    public ReceiptEmailViewModel get() {
        // Arguments go in constructor order: payment factory, settings, error messages, feature
        // controller, then client repository.
        return new ReceiptEmailViewModel(statementPaymentFactory.get(), settingsRepository.get(), errorMessageFactory.get(), statementRouter.get(), clientRepository.get());
    }
}
