package app.di.modules;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements o0.a.a {
    public final ApiConstants appModule;
    public final o0.a.a<OkHttpClient> okHttpClientProvider;
    public final o0.a.a<Gson> gsonProvider;

    public RetrofitProvider(ApiConstants appModule, o0.a.a<OkHttpClient> okHttpClientProvider, o0.a.a<Gson> gsonProvider) {
        this.appModule = appModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        ApiConstants module = appModule;
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Gson gson = gsonProvider.get();
        Retrofit container;
        if (module != null) {
            if (okHttpClient != null) {
                if (gson != null) {
                    // Retrofit requires the base URL to end in a slash for relative paths to
                    // resolve below it; JSON goes through the shared Gson with its custom
                    // adapters.
                    container = new Retrofit.Builder().baseUrl("https://api.billing.example/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
                    p0.o.c.i.b(container, "Retrofit.Builder()\n     \u2026on))\n            .build()");
                    e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
                    return container;
                } else { p0.o.c.i.h("gson"); throw null; }
            } else { p0.o.c.i.h("okHttpClient"); throw null; }
        } else {  throw null; }
    }
}
