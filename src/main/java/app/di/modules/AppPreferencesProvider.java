package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferencesProvider implements o0.a.a {
    public final o0.a.a<Context> contextProvider;

    public AppPreferencesProvider(o0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        if (context == null) { p0.o.c.i.h("context"); throw null; }
        // Mode 0 is private; the file name must stay the same or values already saved under it are
        // no longer read.
        SharedPreferences container = context.getSharedPreferences("invoicely.preferences.app", 0);
        p0.o.c.i.b(container, "sharedPreferences(context, APP_PREFS)");
        e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
        return container;
    }
}
