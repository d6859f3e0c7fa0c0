/*
 * Supplies NumberSelectorViewModel instances, each built from Resources that the held provider
 * returns when get() is called.
 */
package app.numberselector;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ThemeResourcesFactory implements Provider<NumberSelectorViewModel> {
  public final Provider<Resources> resources;

  public ThemeResourcesFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public NumberSelectorViewModel get() {
    return new NumberSelectorViewModel(resources.get());
  }
}
