/*
 * Builds a SelectCategoryItemViewModel on demand from the single injected
 * CategoryRepositoryFactory provider.
 */
package app.category.select;

import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory;

import javax.inject.Provider;

public final class CategoryDetailFactory implements Provider {
  public final Provider<CategoryRepositoryFactory> categoryRepositoryProvider;

  public CategoryDetailFactory(Provider<CategoryRepositoryFactory> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public Object get() {
    // A new view model is made on every call, and the repository is fetched from its provider each
    // time as well.
    return new SelectCategoryItemViewModel(categoryRepositoryProvider.get());
  }
}
