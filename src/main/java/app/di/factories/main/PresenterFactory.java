/*
 * Supplies a new ProfileLockViewModel on each get() call, built from whatever FeatureController
 * its single provider returns at that time.
 */
package app.di.factories.main;

import app.statement.factory.FeatureController;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {
  public final Provider<FeatureController> sessionConfigProvider;

  public PresenterFactory(Provider<FeatureController> sessionConfigProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public Object get() {
    return new ProfileLockViewModel(sessionConfigProvider.get());
  }
}
