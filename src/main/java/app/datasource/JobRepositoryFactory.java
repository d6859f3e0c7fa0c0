package app.datasource;

import app.clients.ClientListUpdateUseCase;
import app.services.trackers.timer.TrackerListUpdater;
import app.statement.editor.StatementListUpdater;

/**
 * Builds RefreshSearchableDataUseCase from the client, statement and tracker list updaters.
 */
public final class JobRepositoryFactory implements o0.a.a {
  public final o0.a.a<ClientListUpdateUseCase> jobRepositoryProvider;

  public final o0.a.a<StatementListUpdater> statementProvider;

  public final o0.a.a<TrackerListUpdater> dataRepositoryProvider;

  public JobRepositoryFactory(o0.a.a<ClientListUpdateUseCase> jobRepositoryProvider,
      o0.a.a<StatementListUpdater> statementProvider,
      o0.a.a<TrackerListUpdater> dataRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.statementProvider = statementProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public Object get() {
    // The arguments are passed in the order client updater, statement updater, tracker updater, as
    // the field types show.
    return new RefreshSearchableDataUseCase(jobRepositoryProvider.get(), statementProvider.get(), dataRepositoryProvider.get());
  }
}
