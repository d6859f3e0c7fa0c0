/*
 * Combines the TimeDataSource with the LocalDataSources for Expense and Mileage in a
 * TimerExpenseSources object. Each get() call asks all three providers once and builds a new
 * TimerExpenseSources from the results in the order time, expense, mileage.
 */
package app.datasource;

import com.galrodex.invoicely.android.data.local.LocalDataSource;
import com.galrodex.invoicely.android.data.local.TimeDataSource;
import com.galrodex.invoicely.android.data.model.Expense;
import com.galrodex.invoicely.android.data.model.Mileage;

public final class TimeExpenseSourcesFactory implements javax.inject.Provider {
  /**
   * Unlike the other two fields, this one is typed as TimeDataSource rather than as a
   * LocalDataSource of a model.
   */
  public final javax.inject.Provider<TimeDataSource> timeSourceProvider;

  public final javax.inject.Provider<LocalDataSource<Expense>> expenseSourceProvider;

  public final javax.inject.Provider<LocalDataSource<Mileage>> mileageSourceProvider;

  public TimeExpenseSourcesFactory(javax.inject.Provider<TimeDataSource> timeSourceProvider,
      javax.inject.Provider<LocalDataSource<Expense>> expenseSourceProvider,
      javax.inject.Provider<LocalDataSource<Mileage>> mileageSourceProvider) {
    this.timeSourceProvider = timeSourceProvider;
    this.expenseSourceProvider = expenseSourceProvider;
    this.mileageSourceProvider = mileageSourceProvider;
  }

  @Override
  public Object get() {
    return new TimerExpenseSources(timeSourceProvider.get(), expenseSourceProvider.get(), mileageSourceProvider.get());
  }
}
