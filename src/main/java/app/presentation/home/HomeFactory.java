/*
 * Provides NoOpViewModel with no dependencies; InstanceHolder holds one shared factory, created
 * when that nested class is first used.
 */
package app.presentation.home;

import javax.inject.Provider;

public final class HomeFactory implements Provider<NoOpViewModel> {
  @Override
  public NoOpViewModel get() {
    return new NoOpViewModel();
  }

  public static final class InstanceHolder {
    public static final HomeFactory INSTANCE = new HomeFactory();
  }
}
