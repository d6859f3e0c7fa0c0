/*
 * Wraps a single StatementEditorMap provider. Every get() call resolves it and returns a new
 * StatementEditorViewModel built from it, typed as Object because the Provider is raw.
 */
package app.di.provider.statement.file.presenter;

import app.statement.editor.StatementEditorMap;
import javax.inject.Provider;

public final class StatementFilePresenterProvider implements Provider {
  public final Provider<StatementEditorMap> presenterProvider;

  public StatementFilePresenterProvider(Provider<StatementEditorMap> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    StatementEditorMap statementEditorMap = presenterProvider.get();
    return new StatementEditorViewModel(statementEditorMap);
  }
}
