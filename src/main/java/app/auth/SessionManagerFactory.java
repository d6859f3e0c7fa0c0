/*
 * Builds a new AuthStateHolder on each get() over the TokenStorage resolved from its provider, so
 * holders share storage only if that provider returns a shared instance.
 */
package app.auth;

import javax.inject.Provider;

public final class SessionManagerFactory implements Provider {

    public final Provider<TokenStorage> preferencesStoreProvider;

    public SessionManagerFactory(Provider<TokenStorage> preferencesStore) {
        this.preferencesStoreProvider = preferencesStore;
    }

    @Override
    public Object get() {
        return new AuthStateHolder(preferencesStoreProvider.get());
    }
}
