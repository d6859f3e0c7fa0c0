/*
 * Opens the SharedPreferences file named invoicely.preferences.app from the injected Context on
 * each get(), and fails fast if either the Context or the returned preferences is null.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferencesProvider implements Provider {
    public final Provider<Context> contextProvider;

    public AppPreferencesProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // A null Context makes checkNotNullParameter throw with the name context; the throw null
        // after it raises a NullPointerException if that check ever returns.
        if (context == null) { Intrinsics.checkNotNullParameter(context, "context"); throw null; }
        // Mode 0 is Context.MODE_PRIVATE, and Android hands back one shared instance per file
        // name, so repeated get() calls see the same preferences object.
        SharedPreferences container = context.getSharedPreferences("invoicely.preferences.app", 0);
        Intrinsics.checkExpressionValueIsNotNull(container, "sharedPreferences(context, APP_PREFS)");
        Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
        return container;
    }
}
