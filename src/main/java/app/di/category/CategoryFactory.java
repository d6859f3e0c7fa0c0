/*
 * Assembles a CategoryListViewModel from a category repository factory, a scheduler provider, an
 * error message factory and a rate formatter. All four come from their providers at get() time,
 * not at construction.
 */
package app.di.category;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory;

import app.core.schedulers.SchedulerProvider;
import javax.inject.Provider;

public final class CategoryFactory
        implements Provider {
    public final Provider<CategoryRepositoryFactory> categories;
    public final Provider<SchedulerProvider> client;
    public final Provider<ErrorMessageFactory> errors;
    /**
     * Supplies CategoryItemRateFormatter, the type that AdapterFactory in this package constructs.
     */
    public final Provider<CategoryItemRateFormatter> fallback;


    public CategoryFactory(Provider<CategoryRepositoryFactory> categories,
                               Provider<SchedulerProvider> client,
                               Provider<ErrorMessageFactory> errors,
                               Provider<CategoryItemRateFormatter> fallback
    ) {
        this.categories = categories;
        this.client = client;
        this.errors = errors;
        this.fallback = fallback;
    }

    /**
     * Arguments follow constructor parameter order, with one get() per provider per call.
     */
    @Override
    public Object get() {
        return new CategoryListViewModel(categories.get(),
                client.get(),
                errors.get(),
                fallback.get()
        );
    }

}
