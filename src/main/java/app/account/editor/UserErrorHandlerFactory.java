/*
 * Builds a new AccountEditor on each get() call from a user repository and an error message
 * factory, each pulled from its own provider at that moment.
 */
package app.account.editor;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.UserRepository;

import javax.inject.Provider;

public final class UserErrorHandlerFactory implements Provider {

    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    public UserErrorHandlerFactory(
            Provider<UserRepository> userRepository,
            Provider<ErrorMessageFactory> errorMessageFactory
    ) {
        this.userRepositoryProvider = userRepository;
        this.errorMessageFactoryProvider = errorMessageFactory;
    }

    /**
     * Returns Object because the raw Provider type is implemented, so callers must cast the result
     * to AccountEditor.
     */
    @Override
    public Object get() {
        return new AccountEditor(
                userRepositoryProvider.get(),
                errorMessageFactoryProvider.get()
        );
    }
}
