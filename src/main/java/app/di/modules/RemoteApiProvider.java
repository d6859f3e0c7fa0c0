/*
 * Turns the injected Retrofit into a RetrofitRemoteApi implementation on each get(); the
 * ApiConstants field is only checked for null and never read otherwise.
 */
package app.di.modules;

import com.galrodex.invoicely.android.data.remote.RetrofitRemoteApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class RemoteApiProvider implements Provider {
    public final ApiConstants appModule;
    public final Provider<Retrofit> retrofitProvider;

    public RemoteApiProvider(ApiConstants appModule, Provider<Retrofit> retrofitProvider) {
        this.appModule = appModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ApiConstants module = appModule;
        // The Retrofit is requested before the null checks, so its provider runs even when the
        // module is null.
        Retrofit retrofit = retrofitProvider.get();
        RetrofitRemoteApi container;
        if (module != null) {
            if (retrofit != null) {
                // retrofit.create returns a proxy that turns each interface method call into an
                // HTTP request, using the Retrofit's base URL, client and converters.
                container = retrofit.create(RetrofitRemoteApi.class);
                Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
                return container;
            } else { Intrinsics.checkNotNullParameter(retrofit, "retrofit"); throw null; }
        } else {  throw null; }
    }
}
