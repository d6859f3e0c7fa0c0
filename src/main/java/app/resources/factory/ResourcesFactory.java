/*
 * Returns a new TemplateEmailMapper on each get(), built on the Android Resources its provider
 * hands back at that moment.
 */
package app.resources.factory;

import android.content.res.Resources;

public final class ResourcesFactory implements javax.inject.Provider<TemplateEmailMapper> {

  public final javax.inject.Provider<Resources> resources;

  public ResourcesFactory(javax.inject.Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public TemplateEmailMapper get() {
    return new TemplateEmailMapper(resources.get());
  }
}
