/*
 * Builds a RefreshSearchableDataUseCase from three collaborators, a ClientListUpdateUseCase, a
 * StatementListUpdater and a TrackerListUpdater, each taken from its provider when get() runs.
 */
package app.datasource;

import app.clients.ClientListUpdateUseCase;
import app.services.trackers.timer.TrackerListUpdater;
import app.statement.editor.StatementListUpdater;

public final class JobRepositoryFactory implements javax.inject.Provider {
  /**
   * jobRepositoryProvider yields a ClientListUpdateUseCase and dataRepositoryProvider a
   * TrackerListUpdater; get() passes them as the first and third arguments, with the
   * StatementListUpdater between them.
   */
  public final javax.inject.Provider<ClientListUpdateUseCase> jobRepositoryProvider;

  public final javax.inject.Provider<StatementListUpdater> statementProvider;

  public final javax.inject.Provider<TrackerListUpdater> dataRepositoryProvider;

  public JobRepositoryFactory(javax.inject.Provider<ClientListUpdateUseCase> jobRepositoryProvider,
      javax.inject.Provider<StatementListUpdater> statementProvider,
      javax.inject.Provider<TrackerListUpdater> dataRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.statementProvider = statementProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Object get() {
    return new RefreshSearchableDataUseCase(jobRepositoryProvider.get(), statementProvider.get(), dataRepositoryProvider.get());
  }
}
