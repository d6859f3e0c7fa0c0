/*
 * Builds a CategoryDataSources bundle holding one LocalDataSource for each of eight category model
 * types: item, expense, task, trip, tag, tax, discount and shipping. The eight per-type providers
 * come in through the constructor and are stored unchanged. Nothing is resolved until get() runs;
 * it then asks each provider once, in a fixed order, and passes the results by position to the
 * bundle's constructor.
 */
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
 * Implements the raw javax.inject.Provider type, so get() is declared to return Object and a
 * caller gets the CategoryDataSources only after a cast.
 */
public final class CategorySourcesFactory implements javax.inject.Provider {
  public final javax.inject.Provider<LocalDataSource<CategoryItem>> itemSourceProvider;

  public final javax.inject.Provider<LocalDataSource<CategoryExpense>> expenseSourceProvider;

  public final javax.inject.Provider<LocalDataSource<CategoryTask>> taskSourceProvider;

  public final javax.inject.Provider<LocalDataSource<CategoryTrip>> tripSourceProvider;

  public final javax.inject.Provider<LocalDataSource<CategoryTag>> tagSourceProvider;

  public final javax.inject.Provider<LocalDataSource<CategoryTax>> taxSourceProvider;

  public final javax.inject.Provider<LocalDataSource<CategoryDiscount>> discountSourceProvider;

  public final javax.inject.Provider<LocalDataSource<CategoryShipping>> shippingSourceProvider;

  /**
   * Stores the providers without checks; a null provider shows up only as a NullPointerException
   * when get() calls it.
   */
  public CategorySourcesFactory(
      javax.inject.Provider<LocalDataSource<CategoryItem>> itemSourceProvider,
      javax.inject.Provider<LocalDataSource<CategoryExpense>> expenseSourceProvider,
      javax.inject.Provider<LocalDataSource<CategoryTask>> taskSourceProvider,
      javax.inject.Provider<LocalDataSource<CategoryTrip>> tripSourceProvider,
      javax.inject.Provider<LocalDataSource<CategoryTag>> tagSourceProvider,
      javax.inject.Provider<LocalDataSource<CategoryTax>> taxSourceProvider,
      javax.inject.Provider<LocalDataSource<CategoryDiscount>> discountSourceProvider,
      javax.inject.Provider<LocalDataSource<CategoryShipping>> shippingSourceProvider) {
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
    // Each call builds a new CategoryDataSources and calls every injected provider's get() once,
    // item first and shipping last. Whether those calls return fresh or shared data sources
    // depends on how the providers are bound, not on this class.
    return new CategoryDataSources(itemSourceProvider.get(), expenseSourceProvider.get(), taskSourceProvider.get(), tripSourceProvider.get(), tagSourceProvider.get(), taxSourceProvider.get(), discountSourceProvider.get(), shippingSourceProvider.get());
  }
}
