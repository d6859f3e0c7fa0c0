package app.datasource;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.model.CategoryDiscount;
import com.galrodex.invoicely.android.data.model.CategoryExpense;
import com.galrodex.invoicely.android.data.model.CategoryItem;
import com.galrodex.invoicely.android.data.model.CategoryShipping;
import com.galrodex.invoicely.android.data.model.CategoryTag;
import com.galrodex.invoicely.android.data.model.CategoryTask;
import com.galrodex.invoicely.android.data.model.CategoryTax;
import com.galrodex.invoicely.android.data.model.CategoryTrip;

/**
 * Builds a CategoryDataSources from eight category-specific sources, one for each category model
 * type.
 */
public final class CategorySourcesFactory implements o0.a.a {
  public final o0.a.a<LocalDataSource<CategoryItem>> itemSourceProvider;

  public final o0.a.a<LocalDataSource<CategoryExpense>> expenseSourceProvider;

  public final o0.a.a<LocalDataSource<CategoryTask>> taskSourceProvider;

  public final o0.a.a<LocalDataSource<CategoryTrip>> tripSourceProvider;

  public final o0.a.a<LocalDataSource<CategoryTag>> tagSourceProvider;

  public final o0.a.a<LocalDataSource<CategoryTax>> taxSourceProvider;

  public final o0.a.a<LocalDataSource<CategoryDiscount>> discountSourceProvider;

  public final o0.a.a<LocalDataSource<CategoryShipping>> shippingSourceProvider;

  public CategorySourcesFactory(
      o0.a.a<LocalDataSource<CategoryItem>> itemSourceProvider,
      o0.a.a<LocalDataSource<CategoryExpense>> expenseSourceProvider,
      o0.a.a<LocalDataSource<CategoryTask>> taskSourceProvider,
      o0.a.a<LocalDataSource<CategoryTrip>> tripSourceProvider,
      o0.a.a<LocalDataSource<CategoryTag>> tagSourceProvider,
      o0.a.a<LocalDataSource<CategoryTax>> taxSourceProvider,
      o0.a.a<LocalDataSource<CategoryDiscount>> discountSourceProvider,
      o0.a.a<LocalDataSource<CategoryShipping>> shippingSourceProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.expenseSourceProvider = expenseSourceProvider;
    this.taskSourceProvider = taskSourceProvider;
    this.tripSourceProvider = tripSourceProvider;
    this.tagSourceProvider = tagSourceProvider;
    this.taxSourceProvider = taxSourceProvider;
    this.discountSourceProvider = discountSourceProvider;
    this.shippingSourceProvider = shippingSourceProvider;
  }

  @Override
  public Object get() {
    // The arguments follow the constructor's parameter order: item, expense, task, trip, tag, tax,
    // discount, shipping. Each get() call here creates a new CategoryDataSources, so instances are
    // not shared between calls.
    return new CategoryDataSources(itemSourceProvider.get(), expenseSourceProvider.get(), taskSourceProvider.get(), tripSourceProvider.get(), tagSourceProvider.get(), taxSourceProvider.get(), discountSourceProvider.get(), shippingSourceProvider.get());
  }
}
