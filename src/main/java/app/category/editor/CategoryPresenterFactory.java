/*
 * Builds a new EditorRegistry around the CategoryEditor provider itself, so get() creates no
 * CategoryEditor and the registry holds a provider it can resolve later.
 */
package app.category.editor;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Provider {

    public final Provider<CategoryEditor> categoryListLoaderProvider;

    public CategoryPresenterFactory(Provider<CategoryEditor> categoryListLoader) {
        this.categoryListLoaderProvider = categoryListLoader;
    }

    @Override
    public Object get() {
        return new EditorRegistry(categoryListLoaderProvider);
    }
}
