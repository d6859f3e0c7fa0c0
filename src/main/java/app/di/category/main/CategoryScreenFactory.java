/*
 * Builds a CategoryEditorViewModel from five providers each time get() runs. Compared with
 * CategoryListFactory it adds a FeatureAccessChecker, which sits third in the argument list,
 * between the repository and the error message factory.
 */
package app.di.category.main;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory;

import app.category.editor.EditorRegistry;
import app.statement.factory.FeatureAccessChecker;
import javax.inject.Provider;

public final class CategoryScreenFactory implements Provider {
  public final Provider<EditorRegistry> presenterProvider;
  public final Provider<CategoryRepositoryFactory> categoryRepositoryProvider;
  /**
   * Supplies the FeatureAccessChecker that get() passes as the third constructor argument.
   */
  public final Provider<FeatureAccessChecker> categoryNavigatorProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<Resources> resourcesProvider;

  public CategoryScreenFactory(Provider<EditorRegistry> presenterProvider,
      Provider<CategoryRepositoryFactory> categoryRepositoryProvider,
      Provider<FeatureAccessChecker> categoryNavigatorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.categoryNavigatorProvider = categoryNavigatorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Each call asks all five providers in declaration order and returns a fresh view model; no
    // instance is kept in this factory.
    return new CategoryEditorViewModel(presenterProvider.get(), categoryRepositoryProvider.get(),
        categoryNavigatorProvider.get(), errorMessageFactoryProvider.get(), resourcesProvider.get());
  }
}
