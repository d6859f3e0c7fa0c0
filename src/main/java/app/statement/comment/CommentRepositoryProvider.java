package app.statement.comment;

import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory;

public final class CommentRepositoryProvider implements o0.a.a {
  public final o0.a.a<StatementCommentRepositoryFactory> commentRepositoryFactoryProvider;

  public CommentRepositoryProvider(
      o0.a.a<StatementCommentRepositoryFactory> commentRepositoryFactoryProvider) {
    this.commentRepositoryFactoryProvider = commentRepositoryFactoryProvider;
  }

  @Override
  public Object get() {
    // Resolves the repository factory once, when each editor is created.
    return new StatementCommentEditor(commentRepositoryFactoryProvider.get());
  }
}
