/*
 * Bundles eight local data sources into a new CategoryDataSources on every get(), one each for the
 * discount, expense, item, shipping, tag, task, tax and trip category models. The constructor and
 * the static create() just keep the eight providers, and no source is resolved until get(). Each
 * get() resolves all eight in that fixed order and passes them by position.
 */
package app.category.editor;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryDiscount;
import com.galrodex.invoicely.android.data.model.CategoryExpense;
import com.galrodex.invoicely.android.data.model.CategoryItem;
import com.galrodex.invoicely.android.data.model.CategoryShipping;
import com.galrodex.invoicely.android.data.model.CategoryTag;
import com.galrodex.invoicely.android.data.model.CategoryTask;
import com.galrodex.invoicely.android.data.model.CategoryTax;
import com.galrodex.invoicely.android.data.model.CategoryTrip;

import javax.inject.Provider;

public final class CategorySourcesFactory implements Provider {
  /**
   * Each field is a provider of a LocalDataSource for a different category model, and final fixes
   * it at construction.
   */
  public final Provider<LocalDataSource<CategoryDiscount>> categoryDiscountSourceProvider;

  public final Provider<LocalDataSource<CategoryExpense>> categoryExpenseSourceProvider;

  public final Provider<LocalDataSource<CategoryItem>> categoryItemSourceProvider;

  public final Provider<LocalDataSource<CategoryShipping>> categoryShippingSourceProvider;

  public final Provider<LocalDataSource<CategoryTag>> categoryTagSourceProvider;

  public final Provider<LocalDataSource<CategoryTask>> categoryTaskSourceProvider;

  public final Provider<LocalDataSource<CategoryTax>> categoryTaxSourceProvider;

  public final Provider<LocalDataSource<CategoryTrip>> categoryTripSourceProvider;

  /**
   * The parameters follow the alphabetical order of the model names, the same order that get() and
   * create() use. Keeping all three in step keeps each source in the position its model expects.
   */
  public CategorySourcesFactory(
      Provider<LocalDataSource<CategoryDiscount>> categoryDiscountSourceProvider,
      Provider<LocalDataSource<CategoryExpense>> categoryExpenseSourceProvider,
      Provider<LocalDataSource<CategoryItem>> categoryItemSourceProvider,
      Provider<LocalDataSource<CategoryShipping>> categoryShippingSourceProvider,
      Provider<LocalDataSource<CategoryTag>> categoryTagSourceProvider,
      Provider<LocalDataSource<CategoryTask>> categoryTaskSourceProvider,
      Provider<LocalDataSource<CategoryTax>> categoryTaxSourceProvider,
      Provider<LocalDataSource<CategoryTrip>> categoryTripSourceProvider) {
    this.categoryDiscountSourceProvider = categoryDiscountSourceProvider;
    this.categoryExpenseSourceProvider = categoryExpenseSourceProvider;
    this.categoryItemSourceProvider = categoryItemSourceProvider;
    this.categoryShippingSourceProvider = categoryShippingSourceProvider;
    this.categoryTagSourceProvider = categoryTagSourceProvider;
    this.categoryTaskSourceProvider = categoryTaskSourceProvider;
    this.categoryTaxSourceProvider = categoryTaxSourceProvider;
    this.categoryTripSourceProvider = categoryTripSourceProvider;
  }

  /**
   * The eight sources are passed by position in the same discount-to-trip order as the fields.
   * Every provider is resolved on each call, even when a caller needs only one category.
   */
  @Override
  public Object get() {
    return new CategoryDataSources(categoryDiscountSourceProvider.get(), categoryExpenseSourceProvider.get(), categoryItemSourceProvider.get(), categoryShippingSourceProvider.get(), categoryTagSourceProvider.get(), categoryTaskSourceProvider.get(), categoryTaxSourceProvider.get(), categoryTripSourceProvider.get());
  }

  /**
   * Returns a new factory on each call and does no checks of its own, so it behaves exactly like
   * calling the constructor with the same eight providers.
   */
  public static CategorySourcesFactory create(
      Provider<LocalDataSource<CategoryDiscount>> categoryDiscountSourceProvider,
      Provider<LocalDataSource<CategoryExpense>> categoryExpenseSourceProvider,
      Provider<LocalDataSource<CategoryItem>> categoryItemSourceProvider,
      Provider<LocalDataSource<CategoryShipping>> categoryShippingSourceProvider,
      Provider<LocalDataSource<CategoryTag>> categoryTagSourceProvider,
      Provider<LocalDataSource<CategoryTask>> categoryTaskSourceProvider,
      Provider<LocalDataSource<CategoryTax>> categoryTaxSourceProvider,
      Provider<LocalDataSource<CategoryTrip>> categoryTripSourceProvider) {
    return new CategorySourcesFactory(categoryDiscountSourceProvider, categoryExpenseSourceProvider, categoryItemSourceProvider, categoryShippingSourceProvider, categoryTagSourceProvider, categoryTaskSourceProvider, categoryTaxSourceProvider, categoryTripSourceProvider);
  }
}
