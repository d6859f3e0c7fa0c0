/*
 * Builds an AccountViewModel from an error message factory, the user repository, an auth state
 * holder, the account editor registry and user storage. The constructor only stores the five
 * providers; get() resolves each one when called and returns a new view model every time.
 */
package app.ui.account;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.UserRepository;

import app.auth.AuthStateHolder;
import app.auth.UserStorage;
import app.account.editor.AccountEditorRegistry;

import javax.inject.Provider;

public final class UserPresenterFactory implements Provider<AccountViewModel> {

    public final Provider<ErrorMessageFactory> errorMessageFactory;

    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * routerProvider supplies the AuthStateHolder, settingsProvider the AccountEditorRegistry and
     * sessionProvider the UserStorage, per their declared types.
     */
    public final Provider<AuthStateHolder> routerProvider;

    public final Provider<AccountEditorRegistry> settingsProvider;

    public final Provider<UserStorage> sessionProvider;

    public UserPresenterFactory(
            Provider<ErrorMessageFactory> errorMessageFactory,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AuthStateHolder> routerProvider,
            Provider<AccountEditorRegistry> settingsProvider,
            Provider<UserStorage> sessionProvider) {
        this.errorMessageFactory = errorMessageFactory;
        this.userRepositoryProvider = userRepositoryProvider;
        this.routerProvider = routerProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The five values are passed positionally, error message factory first and user storage last,
     * matching the AccountViewModel constructor.
     */
    @Override
    public AccountViewModel get() {
        return new AccountViewModel(
                this.errorMessageFactory.get(),
                this.userRepositoryProvider.get(),
                this.routerProvider.get(),
                this.settingsProvider.get(),
                this.sessionProvider.get()
        );
    }
}
