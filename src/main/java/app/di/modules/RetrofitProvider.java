/*
 * Assembles a Retrofit from a base URL given by ServerSettings.url, the injected OkHttpClient for
 * transport, and a converter built on the injected Gson, so that Gson's custom adapters shape
 * request and response bodies. A new Retrofit is built on each get().
 */
package app.di.modules;

import com.galrodex.invoicely.android.data.remote.ServerSettings;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
    public final ApiConstants appModule;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitProvider(ApiConstants appModule, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.appModule = appModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        ApiConstants module = appModule;
        // Both dependencies are fetched before the null checks, so the client and Gson are built
        // even if the module is null.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Gson gson = gsonProvider.get();
        Retrofit container;
        if (module != null) {
            if (okHttpClient != null) {
                if (gson != null) {
                    // Retrofit rejects a base URL whose path lacks a trailing slash, so whatever
                    // ServerSettings.url returns must keep it; relative endpoint paths resolve
                    // against this URL.
                    container = new Retrofit.Builder().baseUrl(ServerSettings.url("https://api.billing.example/")).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
                    Intrinsics.checkExpressionValueIsNotNull(container, "Retrofit.Builder()\n     \u2026on))\n            .build()");
                    Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
                    return container;
                } else { Intrinsics.checkNotNullParameter(gson, "gson"); throw null; }
            } else { Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient"); throw null; }
        } else {  throw null; }
    }
}
