/*
 * Builds BillRepository for dependency injection from six providers: a StatementLocalDataSource of
 * Bill, the remote service, business storage, a repository helper, a LocalDataSource of Client,
 * and a String-to-String map. Unlike the other bill factories, the Bill source comes first rather
 * than after the remote service, and two extra dependencies follow the helper. get() resolves each
 * provider once per call, left to right, and passes the results through newInstance() to the
 * constructor, producing a new repository each time.
 */
package com.galrodex.invoicely.android.data.repository;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.model.Bill;
import com.galrodex.invoicely.android.data.model.Client;
import com.galrodex.invoicely.android.data.remote.RemoteDataService;

import app.auth.BusinessStorage;

import java.util.Map;

import javax.inject.Provider;

public final class BillRepository_Factory implements Provider<BillRepository> {
    /**
     * Typed as StatementLocalDataSource rather than plain LocalDataSource, so the Bill source
     * supplied must be a StatementLocalDataSource.
     */
    public final Provider<StatementLocalDataSource<Bill>> daoProvider;

    public final Provider<RemoteDataService> remoteServiceProvider;

    public final Provider<BusinessStorage> businessStorageProvider;

    public final Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider;

    public final Provider<LocalDataSource<Client>> clientDataSourceProvider;

    /**
     * Resolved afresh on every get(); whether repositories share one map depends on how this
     * provider is scoped.
     */
    public final Provider<Map<String, String>> clientNameMapProvider;

    public BillRepository_Factory(Provider<StatementLocalDataSource<Bill>> daoProvider,
                                  Provider<RemoteDataService> remoteServiceProvider,
                                  Provider<BusinessStorage> businessStorageProvider,
                                  Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
                                  Provider<LocalDataSource<Client>> clientDataSourceProvider,
                                  Provider<Map<String, String>> clientNameMapProvider) {
        // Providers are stored unresolved; a null one fails with NullPointerException only at
        // get().
        this.daoProvider = daoProvider;
        this.remoteServiceProvider = remoteServiceProvider;
        this.businessStorageProvider = businessStorageProvider;
        this.repositoryBusinessHelperProvider = repositoryBusinessHelperProvider;
        this.clientDataSourceProvider = clientDataSourceProvider;
        this.clientNameMapProvider = clientNameMapProvider;
    }

    @Override
    public BillRepository get() {
        // Argument order mirrors the constructor, with the dao first; the Bill and Client sources
        // differ in type and type argument, so swapping them would not compile.
        return newInstance(daoProvider.get(),
                remoteServiceProvider.get(),
                businessStorageProvider.get(),
                repositoryBusinessHelperProvider.get(),
                clientDataSourceProvider.get(),
                clientNameMapProvider.get());
    }

    public static BillRepository_Factory create(Provider<StatementLocalDataSource<Bill>> daoProvider,
                                                Provider<RemoteDataService> remoteServiceProvider,
                                                Provider<BusinessStorage> businessStorageProvider,
                                                Provider<RepositoryBusinessHelper> repositoryBusinessHelperProvider,
                                                Provider<LocalDataSource<Client>> clientDataSourceProvider,
                                                Provider<Map<String, String>> clientNameMapProvider) {
        return new BillRepository_Factory(daoProvider,
                remoteServiceProvider,
                businessStorageProvider,
                repositoryBusinessHelperProvider,
                clientDataSourceProvider,
                clientNameMapProvider);
    }

    /**
     * Proxies {@link BillRepository#BillRepository(StatementLocalDataSource,
     * RemoteDataService, BusinessStorage, RepositoryBusinessHelper, LocalDataSource, Map)}.
     */
    public static BillRepository newInstance(StatementLocalDataSource<Bill> dao,
                                             RemoteDataService remoteService,
                                             BusinessStorage businessStorage,
                                             RepositoryBusinessHelper repositoryBusinessHelper,
                                             LocalDataSource<Client> clientDataSource,
                                             Map<String, String> clientNameMap) {
        // Called by get() and usable directly with ready-made instances, bypassing the providers;
        // the six values reach the constructor unchanged.
        return new BillRepository(dao,
                remoteService,
                businessStorage,
                repositoryBusinessHelper,
                clientDataSource,
                clientNameMap);
    }
}
