/*
 * Wraps an AccountEditor provider in a new AccountEditorRegistry on each get(), passing the
 * provider itself so that no AccountEditor is built here.
 */
package app.account.editor;

import javax.inject.Provider;

public final class UserErrorPresenterFactory implements Provider {

    public final Provider<AccountEditor> userErrorHandlerProvider;

    public UserErrorPresenterFactory(Provider<AccountEditor> userErrorHandler) {
        this.userErrorHandlerProvider = userErrorHandler;
    }

    @Override
    public Object get() {
        return new AccountEditorRegistry(userErrorHandlerProvider);
    }
}
