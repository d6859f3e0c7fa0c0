package app.di.provider.statement.file.presenter;

import app.statement.editor.StatementEditorMap;
import o0.a.a;

/**
 * Single-dependency factory; each get() wraps the current StatementEditorMap in a new
 * StatementEditorViewModel.
 */
public final class StatementFilePresenterProvider implements a {
  public final a<StatementEditorMap> presenterProvider;

  public StatementFilePresenterProvider(a<StatementEditorMap> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    StatementEditorMap statementEditorMap = presenterProvider.get();
    return new StatementEditorViewModel(statementEditorMap);
  }
}
