package app.statement.editor;

/**
 * Supplies a StatementEditorMap that keeps hold of the StatementEditor source instead of one
 * editor instance.
 */
public final class StatementPresenterProvider implements o0.a.a {
  public final o0.a.a<StatementEditor> dependenciesProvider;

  public StatementPresenterProvider(o0.a.a<StatementEditor> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementEditorMap(dependenciesProvider);
  }
}
