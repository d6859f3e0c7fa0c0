/*
 * Supplies PaymentTypeSelectorViewModel, whose only dependency is Resources; the provider is
 * queried on each get(), so every call produces a new view model.
 */
package app.presentation.settings.resources;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesHelperFactory implements Provider<PaymentTypeSelectorViewModel> {
  public final Provider<Resources> resources;

  public ResourcesHelperFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public PaymentTypeSelectorViewModel get() {
    return new PaymentTypeSelectorViewModel(resources.get());
  }
}
