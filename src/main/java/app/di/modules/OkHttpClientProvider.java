package app.di.modules;

import android.content.Context;

import app.auth.TokenStorage;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements o0.a.a {
    public final ApiConstants appModule;
    public final o0.a.a<Context> contextProvider;
    public final o0.a.a<TokenStorage> authStorageProvider;

    public OkHttpClientProvider(ApiConstants appModule, o0.a.a<Context> contextProvider, o0.a.a<TokenStorage> authStorageProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.authStorageProvider = authStorageProvider;
    }

    @Override
    public Object get() {
        ApiConstants module = appModule;
        Context context = contextProvider.get();
        TokenStorage authStorage = authStorageProvider.get();
        OkHttpClient container;
        if (module != null) {
            if (context != null) {
                if (authStorage != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Every request made through this client passes through AuthHeaderInterceptor
                    // with the given token storage.
                    builder.addInterceptor(new AuthHeaderInterceptor(authStorage));
                    File cacheDir = context.getCacheDir();
                    p0.o.c.i.b(cacheDir, "context.cacheDir");
                    // The disk cache holds 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB); the read
                    // and write timeouts are 60000 ms each, 60 seconds.
                    container = builder.cache(new Cache(cacheDir, 10L * 1024 * 1024)).readTimeout(60000L, TimeUnit.MILLISECONDS).writeTimeout(60000L, TimeUnit.MILLISECONDS).build();
                    e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
                    return container;
                } else { p0.o.c.i.h("authStorage"); throw null; }
            } else { p0.o.c.i.h("context"); throw null; }
        } else {  throw null; }
    }
}
