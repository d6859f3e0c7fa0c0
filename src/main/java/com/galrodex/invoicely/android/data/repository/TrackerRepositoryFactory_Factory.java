/*
 * Builds TrackerRepositoryFactory objects from providers of the time, expense and mileage
 * repositories. get resolves them in that order and passes them to newInstance, the one place the
 * constructor runs. create is a static equivalent of the constructor.
 */
package com.galrodex.invoicely.android.data.repository;

import javax.inject.Provider;

public final class TrackerRepositoryFactory_Factory implements Provider<TrackerRepositoryFactory> {
  /**
   * Can be filled by a TimeRepository_Factory, which implements Provider of this type.
   */
  public final Provider<TimeRepository> timeRepositoryProvider;

  public final Provider<ExpenseRepository> expenseRepositoryProvider;

  public final Provider<MileageRepository> mileageRepositoryProvider;

  public TrackerRepositoryFactory_Factory(Provider<TimeRepository> timeRepositoryProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<MileageRepository> mileageRepositoryProvider) {
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.mileageRepositoryProvider = mileageRepositoryProvider;
  }

  @Override
  public TrackerRepositoryFactory get() {
    // Returns a new TrackerRepositoryFactory on each call. If the time provider is a
    // TimeRepository_Factory, resolving it in turn asks six further providers.
    return newInstance(timeRepositoryProvider.get(), expenseRepositoryProvider.get(), mileageRepositoryProvider.get());
  }

  public static TrackerRepositoryFactory_Factory create(
      Provider<TimeRepository> timeRepositoryProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<MileageRepository> mileageRepositoryProvider) {
    return new TrackerRepositoryFactory_Factory(timeRepositoryProvider, expenseRepositoryProvider, mileageRepositoryProvider);
  }

  public static TrackerRepositoryFactory newInstance(TimeRepository timeRepository,
      ExpenseRepository expenseRepository, MileageRepository mileageRepository) {
    return new TrackerRepositoryFactory(timeRepository, expenseRepository, mileageRepository);
  }
}
