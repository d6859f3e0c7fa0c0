/*
 * Creates a StatementCommentEditor from the StatementCommentRepositoryFactory that its provider
 * returns at get() time. The factory is asked for again on every call, and each call builds a new
 * editor.
 */
package app.statement.comment;

import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory;

public final class CommentRepositoryProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementCommentRepositoryFactory> commentRepositoryFactoryProvider;

  public CommentRepositoryProvider(
      javax.inject.Provider<StatementCommentRepositoryFactory> commentRepositoryFactoryProvider) {
    this.commentRepositoryFactoryProvider = commentRepositoryFactoryProvider;
  }

  @Override
  public Object get() {
    return new StatementCommentEditor(commentRepositoryFactoryProvider.get());
  }
}
