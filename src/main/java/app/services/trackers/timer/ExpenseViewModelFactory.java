/*
 * Injection provider that builds a new TrackerListUpdater on every get call from the time, expense
 * and mileage repositories. Each repository is fetched from its provider at that moment.
 */
package app.services.trackers.timer;

import com.galrodex.invoicely.android.data.repository.ExpenseRepository;
import com.galrodex.invoicely.android.data.repository.MileageRepository;
import com.galrodex.invoicely.android.data.repository.TimeRepository;

import javax.inject.Provider;

public final class ExpenseViewModelFactory
    implements Provider<TrackerListUpdater> {

  public final Provider<TimeRepository> timeRepositoryProvider;
  public final Provider<ExpenseRepository> expenseRepositoryProvider;
  public final Provider<MileageRepository> mileageRepositoryProvider;

  public ExpenseViewModelFactory(
          Provider<TimeRepository> timeRepositoryProvider,
          Provider<ExpenseRepository> expenseRepositoryProvider,
          Provider<MileageRepository> mileageRepositoryProvider) {
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.mileageRepositoryProvider = mileageRepositoryProvider;
  }

  @Override
  public TrackerListUpdater get() {
    // The repositories are passed in time, expense, mileage order, which must match the
    // TrackerListUpdater constructor. Whether they are shared between calls is decided by their
    // providers, not here.
    return new TrackerListUpdater(
            timeRepositoryProvider.get(),
            expenseRepositoryProvider.get(),
            mileageRepositoryProvider.get());
  }
}
