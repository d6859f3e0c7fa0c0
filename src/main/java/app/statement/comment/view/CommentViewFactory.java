/*
 * Builds a StatementCommentDetailViewModel from the comment editor registry, the comment
 * repository factory, an error message factory and the Android Resources. Each get() resolves the
 * four providers at call time and returns a new view model.
 */
package app.statement.comment.view;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory;

import app.statement.comment.StatementCommentEditorRegistry;

import javax.inject.Provider;

public final class CommentViewFactory implements Provider<StatementCommentDetailViewModel> {

    /**
     * The editor registry type is also the sole dependency of StatementCommentEditorViewModel,
     * built by CommentViewModelFactory, so if both providers return one shared registry the two
     * view models work on the same object.
     */
    public final Provider<StatementCommentEditorRegistry> commentProvider;

    public final Provider<StatementCommentRepositoryFactory> commentRepositoryFactory;

    public final Provider<ErrorMessageFactory> errorMessageFactory;

    public final Provider<Resources> resourcesProvider;

    public CommentViewFactory(
            Provider<StatementCommentEditorRegistry> commentProvider,
            Provider<StatementCommentRepositoryFactory> commentRepositoryFactory,
            Provider<ErrorMessageFactory> errorMessageFactory,
            Provider<Resources> resourcesProvider) {
        this.commentProvider = commentProvider;
        this.commentRepositoryFactory = commentRepositoryFactory;
        this.errorMessageFactory = errorMessageFactory;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Arguments are passed positionally in field order, registry first and Resources last.
     */
    @Override
    public StatementCommentDetailViewModel get() {
        return new StatementCommentDetailViewModel(
                this.commentProvider.get(),
                this.commentRepositoryFactory.get(),
                this.errorMessageFactory.get(),
                this.resourcesProvider.get()
        );
    }
}
