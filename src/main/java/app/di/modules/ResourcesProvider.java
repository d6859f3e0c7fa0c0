/*
 * Exposes the injected Context's Resources on each get(), failing fast when either the Context or
 * the returned Resources is null.
 */
package app.di.modules;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesProvider implements Provider {
    public final Provider<Context> contextProvider;

    public ResourcesProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // A null Context is rejected before getResources() is called, with an exception naming the
        // context parameter.
        if (context == null) { Intrinsics.checkNotNullParameter(context, "context"); throw null; }
        // Resources follow the configuration of the Context they come from, so injecting a
        // differently configured Context changes what consumers read.
        Resources container = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(container, "context.resources");
        Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
        return container;
    }
}
