package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserPreferencesProvider implements o0.a.a {
    public final o0.a.a<Context> contextProvider;

    public UserPreferencesProvider(o0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        if (context == null) { p0.o.c.i.h("context"); throw null; }
        SharedPreferences container = context.getSharedPreferences("invoicely.preferences.user", 0);
        p0.o.c.i.b(container, "sharedPreferences(context, USER_PREFS)");
        e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
        return container;
    }
}
