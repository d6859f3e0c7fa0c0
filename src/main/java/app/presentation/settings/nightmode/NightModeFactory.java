/*
 * Supplies FrequencySelectorViewModel, building each new instance from Resources that the held
 * provider returns when get() runs.
 */
package app.presentation.settings.nightmode;

import android.content.res.Resources;

import javax.inject.Provider;

public final class NightModeFactory implements Provider<FrequencySelectorViewModel> {
  public final Provider<Resources> resources;

  public NightModeFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public FrequencySelectorViewModel get() {
    return new FrequencySelectorViewModel(resources.get());
  }
}
