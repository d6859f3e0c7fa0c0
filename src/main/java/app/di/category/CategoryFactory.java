package app.di.category;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import o0.a.a;

/**
 * Builds a CategoryListViewModel per get(); the rate formatter provider is injected alongside data
 * and error sources.
 */
public final class CategoryFactory
        implements a {
    public final a<CategoryRepositoryFactory> categories;
    public final a<SchedulerProvider> client;
    public final a<ErrorMessageFactory> errors;
    public final a<CategoryItemRateFormatter> fallback;


    public CategoryFactory(a<CategoryRepositoryFactory> categories,
                               a<SchedulerProvider> client,
                               a<ErrorMessageFactory> errors,
                               a<CategoryItemRateFormatter> fallback
    ) {
        this.categories = categories;
        this.client = client;
        this.errors = errors;
        this.fallback = fallback;
    }

    @Override
    public Object get() {
        // Each get() also resolves the formatter provider, so the view model receives whatever
        // that provider returns at that moment.
        return new CategoryListViewModel(categories.get(),
                client.get(),
                errors.get(),
                fallback.get()
        );
    }

}
