package app.di.modules;

import com.galrodex.invoicely.android.data.remote.RetrofitRemoteApi;

import retrofit2.Retrofit;

public final class RemoteApiProvider implements o0.a.a {
    public final ApiConstants appModule;
    public final o0.a.a<Retrofit> retrofitProvider;

    public RemoteApiProvider(ApiConstants appModule, o0.a.a<Retrofit> retrofitProvider) {
        this.appModule = appModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ApiConstants module = appModule;
        Retrofit retrofit = retrofitProvider.get();
        RetrofitRemoteApi container;
        if (module != null) {
            if (retrofit != null) {
                // Retrofit builds the RetrofitRemoteApi implementation from the interface; a new
                // instance is made on each call.
                container = retrofit.create(RetrofitRemoteApi.class);
                e.e.a.b.b.k.d.t(container, "Cannot return null from a non-@Nullable @Provides method");
                return container;
            } else { p0.o.c.i.h("retrofit"); throw null; }
        } else {  throw null; }
    }
}
