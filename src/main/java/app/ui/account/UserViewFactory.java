/*
 * Creates an AccountViewModel2 from the account editor registry, the Android Resources and user
 * storage, resolved from their providers only when get() runs.
 */
package app.ui.account;

import android.content.res.Resources;

import app.auth.UserStorage;
import app.account.editor.AccountEditorRegistry;

import javax.inject.Provider;

/**
 * Builds a fresh AccountViewModel2 on each get(), sharing the editor registry and user
 * storage from their providers.
 */
public final class UserViewFactory implements Provider<AccountViewModel2> {

    /**
     * The registry and storage provider types match those used by UserPresenterFactory, so when
     * both factories are fed the same providers, AccountViewModel and AccountViewModel2 can
     * receive the same registry and storage instances.
     */
    public final Provider<AccountEditorRegistry> settingsProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<UserStorage> sessionProvider;

    public UserViewFactory(
            Provider<AccountEditorRegistry> settingsProvider,
            Provider<Resources> resourcesProvider,
            Provider<UserStorage> sessionProvider) {
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public AccountViewModel2 get() {
        return new AccountViewModel2(
                this.settingsProvider.get(),
                this.resourcesProvider.get(),
                this.sessionProvider.get()
        );
    }
}
