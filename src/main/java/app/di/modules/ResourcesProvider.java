package app.di.modules;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesProvider implements o0.a.a {
    public final o0.a.a<Context> contextProvider;

    public ResourcesProvider(o0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // A null context never reaches getResources; the reporting call runs and the method ends
        // with a throw.
        if (context == null) { p0.o.c.i.h("context"); throw null; }
        Resources container = context.getResources();
        p0.o.c.i.b(container, "context.resources");
        // The message shows this check guards the non-null contract of a @Provides method.
        e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
        return container;
    }
}
