/*
 * Provides SelectorViewModel with no dependencies; InstanceHolder keeps one shared factory, and
 * each get() still returns a new view model.
 */
package app.presentation.settings.provider;

import javax.inject.Provider;

public final class SingletonProviderFactory implements Provider<SelectorViewModel> {
  @Override
  public SelectorViewModel get() {
    return new SelectorViewModel();
  }

  public static final class InstanceHolder {
    public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
  }
}
