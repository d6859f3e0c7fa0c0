package app.services.trackers.timer;

import javax.inject.Provider;

public final class WrapperFactory implements Provider<TrackerEditorWrapper> {

  public final Provider<TrackerEditor> repositoryProvider;

  public WrapperFactory(Provider<TrackerEditor> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerEditorWrapper get() {
    // Passes the provider itself, not an editor, so the wrapper decides when and how often a
    // TrackerEditor is created.
    return new TrackerEditorWrapper(repositoryProvider);
  }
}
