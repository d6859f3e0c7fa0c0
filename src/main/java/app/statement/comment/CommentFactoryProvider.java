package app.statement.comment;

/**
 * Supplies a StatementCommentEditorRegistry that keeps hold of the editor source instead of one
 * editor instance.
 */
public final class CommentFactoryProvider implements o0.a.a {
  public final o0.a.a<StatementCommentEditor> commentFactoryProvider;

  public CommentFactoryProvider(o0.a.a<StatementCommentEditor> commentFactoryProvider) {
    this.commentFactoryProvider = commentFactoryProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementCommentEditorRegistry(commentFactoryProvider);
  }
}
