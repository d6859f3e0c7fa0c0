/*
 * Creates a new TokenStorage on each get(), backed by the SharedPreferences instance that the
 * injected provider returns at that moment.
 */
package app.auth;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Provider {

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> sharedPreferences) {
        this.sharedPreferencesProvider = sharedPreferences;
    }

    @Override
    public Object get() {
        return new TokenStorage(sharedPreferencesProvider.get());
    }
}
