package app.resources.factory;

import android.content.res.Resources;

/**
 * Resolves Resources per call, so the mapper uses whatever instance the provider yields at that
 * moment.
 */
public final class ResourcesFactory implements o0.a.a<TemplateEmailMapper> {

  public final o0.a.a<Resources> resources;

  public ResourcesFactory(o0.a.a<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public TemplateEmailMapper get() {
    return new TemplateEmailMapper(resources.get());
  }
}
