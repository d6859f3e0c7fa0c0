/*
 * Produces a CategoryDetailViewModel for each get() call, wiring in an EditorRegistry, a
 * CategoryRepositoryFactory, an ErrorMessageFactory and Android Resources taken from the injected
 * providers.
 */
package app.di.category.main;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory;

import app.category.editor.EditorRegistry;
import javax.inject.Provider;

public final class CategoryListFactory implements Provider {
  /**
   * Provides the EditorRegistry given to the view model as its first argument.
   */
  public final Provider<EditorRegistry> presenterProvider;
  public final Provider<CategoryRepositoryFactory> categoryRepositoryProvider;
  public final Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  public final Provider<Resources> resourcesProvider;

  public CategoryListFactory(Provider<EditorRegistry> presenterProvider,
      Provider<CategoryRepositoryFactory> categoryRepositoryProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // The view model is made new each time; whether its four dependencies are shared between calls
    // depends only on what the providers return.
    return new CategoryDetailViewModel(presenterProvider.get(), categoryRepositoryProvider.get(),
        errorMessageFactoryProvider.get(), resourcesProvider.get());
  }
}
