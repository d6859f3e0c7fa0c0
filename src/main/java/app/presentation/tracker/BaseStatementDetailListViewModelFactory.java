package app.presentation.tracker;

import app.statement.factory.FeatureController;

import javax.inject.Provider;

/**
 * Builds a new TrackersViewModel on each get() from the single FeatureController
 * provider.
 */
public final class BaseStatementDetailListViewModelFactory implements Provider<TrackersViewModel> {
  public final Provider<FeatureController> featureController;

  public BaseStatementDetailListViewModelFactory(Provider<FeatureController> featureController) {
    this.featureController = featureController;
  }

  @Override
  public TrackersViewModel get() {
    return new TrackersViewModel(featureController.get());
  }
}
