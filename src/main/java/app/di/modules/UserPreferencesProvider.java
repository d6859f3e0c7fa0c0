/*
 * Opens the SharedPreferences file named invoicely.preferences.user from the injected Context on
 * each get(), in the same way as the app preferences provider but on a separate file, so the two
 * sets of keys never collide.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesProvider implements Provider {
    public final Provider<Context> contextProvider;

    public UserPreferencesProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // A null Context makes checkNotNullParameter throw with the name context; the throw null
        // after it raises a NullPointerException if that check ever returns.
        if (context == null) { Intrinsics.checkNotNullParameter(context, "context"); throw null; }
        // Mode 0 is Context.MODE_PRIVATE, and Android hands back one shared instance per file
        // name, so repeated calls see the same object.
        SharedPreferences container = context.getSharedPreferences("invoicely.preferences.user", 0);
        Intrinsics.checkExpressionValueIsNotNull(container, "sharedPreferences(context, USER_PREFS)");
        Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
        return container;
    }
}
