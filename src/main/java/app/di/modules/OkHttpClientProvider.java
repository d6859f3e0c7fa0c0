/*
 * Builds the OkHttpClient for API calls: each request passes through an AuthHeaderInterceptor fed
 * by the injected TokenStorage, responses are cached under the Context's cache directory, and read
 * and write timeouts are raised. A new client with its own Cache object is built on each get().
 */
package app.di.modules;

import android.content.Context;

import app.auth.TokenStorage;

import dagger.internal.Preconditions;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Provider {
    public final ApiConstants appModule;
    public final Provider<Context> contextProvider;
    public final Provider<TokenStorage> authStorageProvider;

    public OkHttpClientProvider(ApiConstants appModule, Provider<Context> contextProvider, Provider<TokenStorage> authStorageProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.authStorageProvider = authStorageProvider;
    }

    @Override
    public Object get() {
        // All three dependencies are fetched before any check, so both providers run even when the
        // module is null; each null then ends in a NullPointerException, the module without a
        // named parameter.
        ApiConstants module = appModule;
        Context context = contextProvider.get();
        TokenStorage authStorage = authStorageProvider.get();
        OkHttpClient container;
        if (module != null) {
            if (context != null) {
                if (authStorage != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(new AuthHeaderInterceptor(authStorage));
                    File cacheDir = context.getCacheDir();
                    Intrinsics.checkExpressionValueIsNotNull(cacheDir, "context.cacheDir");
                    // The cache size 10L * 1024 * 1024 is 10,485,760 bytes (10 MiB), and 60000 ms
                    // gives 60-second read and write timeouts; the connect timeout keeps OkHttp's
                    // default.
                    container = builder.cache(new Cache(cacheDir, 10L * 1024 * 1024)).readTimeout(60000L, TimeUnit.MILLISECONDS).writeTimeout(60000L, TimeUnit.MILLISECONDS).build();
                    Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
                    return container;
                } else { Intrinsics.checkNotNullParameter(authStorage, "authStorage"); throw null; }
            } else { Intrinsics.checkNotNullParameter(context, "context"); throw null; }
        } else {  throw null; }
    }
}
