/*
 * Provides UnitSelectorViewModel with no dependencies; each get() returns a new view model, while
 * InstanceHolder keeps one shared factory instance.
 */
package app.presentation.settings.factory;

import javax.inject.Provider;

public final class StaticProviderFactory implements Provider<UnitSelectorViewModel> {
  @Override
  public UnitSelectorViewModel get() {
    return new UnitSelectorViewModel();
  }

  public static final class InstanceHolder {
    public static final StaticProviderFactory INSTANCE = new StaticProviderFactory();
  }
}
