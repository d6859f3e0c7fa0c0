package app.resources.factory;

/**
 * Passes the editor provider itself so the registry can obtain editors lazily.
 */
public final class ResourceHolderFactory
    implements o0.a.a<TemplateEmailEditorRegistry> {

  public final o0.a.a<TemplateEmailEditor> resourceHolder;

  public ResourceHolderFactory(
      o0.a.a<TemplateEmailEditor> resourceHolder) {
    this.resourceHolder = resourceHolder;
  }

  @Override
  public TemplateEmailEditorRegistry get() {
    return new TemplateEmailEditorRegistry(resourceHolder);
  }
}
