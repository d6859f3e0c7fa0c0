/*
 * Builds a TemplateEmailEditorRegistry around the TemplateEmailEditor provider itself rather than
 * an editor instance; SettingsHolderFactory builds that editor type.
 */
package app.resources.factory;

public final class ResourceHolderFactory
    implements javax.inject.Provider<TemplateEmailEditorRegistry> {

  public final javax.inject.Provider<TemplateEmailEditor> resourceHolder;

  public ResourceHolderFactory(
      javax.inject.Provider<TemplateEmailEditor> resourceHolder) {
    this.resourceHolder = resourceHolder;
  }

  @Override
  public TemplateEmailEditorRegistry get() {
    return new TemplateEmailEditorRegistry(resourceHolder);
  }
}
