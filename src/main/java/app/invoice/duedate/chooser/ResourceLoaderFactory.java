/*
 * Supplies a DueDateChooserViewModel built from the Resources provider; each get() call fetches
 * Resources and constructs a new view model.
 */
package app.invoice.duedate.chooser;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourceLoaderFactory implements Provider<DueDateChooserViewModel> {
  public final Provider<Resources> resources;

  public ResourceLoaderFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public DueDateChooserViewModel get() {
    return new DueDateChooserViewModel(resources.get());
  }
}
