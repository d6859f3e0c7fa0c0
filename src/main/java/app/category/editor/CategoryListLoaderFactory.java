/*
 * Creates a new CategoryEditor on each get() and gives it the CategoryRepositoryFactory resolved
 * from the stored provider at that moment; the editor itself is not cached.
 */
package app.category.editor;

import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory;

import javax.inject.Provider;

public final class CategoryListLoaderFactory implements Provider {

    public final Provider<CategoryRepositoryFactory> categoryRepositoryFactoryProvider;

    public CategoryListLoaderFactory(
            Provider<CategoryRepositoryFactory> categoryRepositoryFactory) {
        this.categoryRepositoryFactoryProvider = categoryRepositoryFactory;
    }

    @Override
    public Object get() {
        return new CategoryEditor(categoryRepositoryFactoryProvider.get());
    }
}
