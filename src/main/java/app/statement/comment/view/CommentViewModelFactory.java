/*
 * Creates a StatementCommentEditorViewModel around the comment editor registry, requested from the
 * injected provider on every get(), which returns a new view model per call.
 */
package app.statement.comment.view;

import app.statement.comment.StatementCommentEditorRegistry;

import javax.inject.Provider;

public final class CommentViewModelFactory implements Provider<StatementCommentEditorViewModel> {

    public final Provider<StatementCommentEditorRegistry> commentProvider;

    public CommentViewModelFactory(Provider<StatementCommentEditorRegistry> commentProvider) {
        this.commentProvider = commentProvider;
    }

    @Override
    public StatementCommentEditorViewModel get() {
        return new StatementCommentEditorViewModel(
                this.commentProvider.get()
        );
    }
}
