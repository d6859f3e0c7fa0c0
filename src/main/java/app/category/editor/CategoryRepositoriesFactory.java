/*
 * The constructor stores one provider per pricing category. get() resolves each of them only when
 * it is called, so every use case receives whatever instances those providers return at that time.
 * The providers are not null-checked, and a null one fails with a NullPointerException inside
 * get().
 */
package app.category.editor;

import com.galrodex.invoicely.android.data.repository.CategoryDiscountRepository;
import com.galrodex.invoicely.android.data.repository.CategoryShippingRepository;
import com.galrodex.invoicely.android.data.repository.CategoryTaxRepository;

import javax.inject.Provider;

/**
 * Gathers the tax, discount and shipping repositories into one DefaultPricingItemListUseCase per call.
 */
public final class CategoryRepositoriesFactory implements Provider {
  /**
   * The fields are public final, so other code can read the stored providers but can never replace
   * them after construction.
   */
  public final Provider<CategoryTaxRepository> categoryTaxRepositoryProvider;

  public final Provider<CategoryDiscountRepository> categoryDiscountRepositoryProvider;

  public final Provider<CategoryShippingRepository> categoryShippingRepositoryProvider;

  public CategoryRepositoriesFactory(
      Provider<CategoryTaxRepository> categoryTaxRepositoryProvider,
      Provider<CategoryDiscountRepository> categoryDiscountRepositoryProvider,
      Provider<CategoryShippingRepository> categoryShippingRepositoryProvider) {
    this.categoryTaxRepositoryProvider = categoryTaxRepositoryProvider;
    this.categoryDiscountRepositoryProvider = categoryDiscountRepositoryProvider;
    this.categoryShippingRepositoryProvider = categoryShippingRepositoryProvider;
  }

  /**
   * The Object return type comes from the raw Provider interface, so callers cast the result to
   * DefaultPricingItemListUseCase.
   */
  @Override
  public Object get() {
    // Order is tax, discount, shipping, which must match the DefaultPricingItemListUseCase constructor.
    return new DefaultPricingItemListUseCase(categoryTaxRepositoryProvider.get(), categoryDiscountRepositoryProvider.get(), categoryShippingRepositoryProvider.get());
  }
}
