package app.services.trackers.timer;

import javax.inject.Provider;

public final class WrapperFactory implements Provider<TrackerEditorRegistry> {

  public final Provider<TrackerEditor> repositoryProvider;

  public WrapperFactory(Provider<TrackerEditor> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerEditorRegistry get() {
    // Passes the provider itself, not an editor, so the registry decides when and how often a
    // TrackerEditor is created.
    return new TrackerEditorRegistry(repositoryProvider);
  }
}
