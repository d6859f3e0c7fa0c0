/*
 * Builds a StatementCommentEditorRegistry around the provider of StatementCommentEditor, so this
 * get() itself creates no StatementCommentEditor.
 */
package app.statement.comment;

public final class CommentFactoryProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementCommentEditor> commentFactoryProvider;

  public CommentFactoryProvider(javax.inject.Provider<StatementCommentEditor> commentFactoryProvider) {
    this.commentFactoryProvider = commentFactoryProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementCommentEditorRegistry(commentFactoryProvider);
  }
}
