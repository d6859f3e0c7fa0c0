/*
 * Assembles a StatementCommentListViewModel from a comment repository factory, a scheduler
 * provider, an error message factory, date formatters and a feature controller. The five providers
 * are stored untouched and resolved only inside get(), which returns a new view model each time.
 */
package app.statement.comment.presenter;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import app.statement.factory.FeatureController;
import app.invoice.forms.DateFormatters;

import javax.inject.Provider;

public final class StatementCommentPresenterFactory implements Provider<StatementCommentListViewModel> {

    public final Provider<StatementCommentRepositoryFactory> commentRepositoryFactory;

    /**
     * commentPresenterFactory supplies the SchedulerProvider, routerFactory the DateFormatters and
     * settingsProvider the FeatureController, as their declared types show.
     */
    public final Provider<SchedulerProvider> commentPresenterFactory;

    public final Provider<ErrorMessageFactory> errorMessageFactory;

    public final Provider<DateFormatters> routerFactory;

    public final Provider<FeatureController> settingsProvider;

    public StatementCommentPresenterFactory(
            Provider<StatementCommentRepositoryFactory> commentRepositoryFactory,
            Provider<SchedulerProvider> commentPresenterFactory,
            Provider<ErrorMessageFactory> errorMessageFactory,
            Provider<DateFormatters> routerFactory,
            Provider<FeatureController> settingsProvider) {
        this.commentRepositoryFactory = commentRepositoryFactory;
        this.commentPresenterFactory = commentPresenterFactory;
        this.errorMessageFactory = errorMessageFactory;
        this.routerFactory = routerFactory;
        this.settingsProvider = settingsProvider;
    }

    /**
     * The arguments are passed positionally, repository factory first and feature controller last,
     * so their order must follow the StatementCommentListViewModel constructor.
     */
    @Override
    public StatementCommentListViewModel get() {
        return new StatementCommentListViewModel(
                this.commentRepositoryFactory.get(),
                this.commentPresenterFactory.get(),
                this.errorMessageFactory.get(),
                this.routerFactory.get(),
                this.settingsProvider.get()
        );
    }
}
