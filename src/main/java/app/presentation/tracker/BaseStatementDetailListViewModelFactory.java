package app.presentation.tracker;

import app.statement.factory.FeatureController;

import javax.inject.Provider;

/**
 * Builds a new BaseStatementDetailListViewModel on each get() from the single FeatureController
 * provider.
 */
public final class BaseStatementDetailListViewModelFactory implements Provider<BaseStatementDetailListViewModel> {
  public final Provider<FeatureController> featureController;

  public BaseStatementDetailListViewModelFactory(Provider<FeatureController> featureController) {
    this.featureController = featureController;
  }

  @Override
  public BaseStatementDetailListViewModel get() {
    return new BaseStatementDetailListViewModel(featureController.get());
  }
}
