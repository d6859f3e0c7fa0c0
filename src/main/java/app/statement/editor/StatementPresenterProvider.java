/*
 * Wraps the provider of StatementEditor, the type StatementDependenciesProvider builds, in a
 * StatementEditorMap; this get() creates no StatementEditor itself.
 */
package app.statement.editor;

public final class StatementPresenterProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementEditor> dependenciesProvider;

  public StatementPresenterProvider(javax.inject.Provider<StatementEditor> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementEditorMap(dependenciesProvider);
  }
}
