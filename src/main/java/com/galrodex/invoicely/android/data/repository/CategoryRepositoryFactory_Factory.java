/*
 * Supplies CategoryRepositoryFactory objects by pulling one instance from each of eight repository
 * providers and handing them to the factory's constructor. The providers are stored at
 * construction and not touched until get() runs, so creating this class builds no repository.
 * Callers can enter through the public constructor or the static create method, which behave the
 * same. They can also skip the providers entirely with newInstance when all eight repositories
 * already exist. Each get() call ends in a new CategoryRepositoryFactory.
 */
package com.galrodex.invoicely.android.data.repository;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider, so an injector or any other caller can treat this class as its
 * source of CategoryRepositoryFactory values.
 */
public final class CategoryRepositoryFactory_Factory implements Provider<CategoryRepositoryFactory> {
  public final Provider<CategoryItemRepository> categoryItemRepositoryProvider;

  public final Provider<CategoryExpenseRepository> categoryExpenseRepositoryProvider;

  public final Provider<CategoryTaskRepository> categoryTaskRepositoryProvider;

  public final Provider<CategoryTripRepository> categoryTripRepositoryProvider;

  public final Provider<CategoryTagRepository> categoryTagRepositoryProvider;

  public final Provider<CategoryTaxRepository> categoryTaxRepositoryProvider;

  public final Provider<CategoryDiscountRepository> categoryDiscountRepositoryProvider;

  public final Provider<CategoryShippingRepository> categoryShippingRepositoryProvider;

  /**
   * Only stores the eight providers and makes no null checks, so a null provider surfaces as a
   * NullPointerException the first time get() dereferences it.
   */
  public CategoryRepositoryFactory_Factory(
      Provider<CategoryItemRepository> categoryItemRepositoryProvider,
      Provider<CategoryExpenseRepository> categoryExpenseRepositoryProvider,
      Provider<CategoryTaskRepository> categoryTaskRepositoryProvider,
      Provider<CategoryTripRepository> categoryTripRepositoryProvider,
      Provider<CategoryTagRepository> categoryTagRepositoryProvider,
      Provider<CategoryTaxRepository> categoryTaxRepositoryProvider,
      Provider<CategoryDiscountRepository> categoryDiscountRepositoryProvider,
      Provider<CategoryShippingRepository> categoryShippingRepositoryProvider) {
    this.categoryItemRepositoryProvider = categoryItemRepositoryProvider;
    this.categoryExpenseRepositoryProvider = categoryExpenseRepositoryProvider;
    this.categoryTaskRepositoryProvider = categoryTaskRepositoryProvider;
    this.categoryTripRepositoryProvider = categoryTripRepositoryProvider;
    this.categoryTagRepositoryProvider = categoryTagRepositoryProvider;
    this.categoryTaxRepositoryProvider = categoryTaxRepositoryProvider;
    this.categoryDiscountRepositoryProvider = categoryDiscountRepositoryProvider;
    this.categoryShippingRepositoryProvider = categoryShippingRepositoryProvider;
  }

  @Override
  public CategoryRepositoryFactory get() {
    // Resolves the providers in item, expense, task, trip, tag, tax, discount, shipping order,
    // which matches the constructor's parameter order. Calling get() twice makes sixteen provider
    // calls and yields two distinct factory objects. Whether those factories share repositories
    // depends only on what the providers return.
    return newInstance(categoryItemRepositoryProvider.get(), categoryExpenseRepositoryProvider.get(), categoryTaskRepositoryProvider.get(), categoryTripRepositoryProvider.get(), categoryTagRepositoryProvider.get(), categoryTaxRepositoryProvider.get(), categoryDiscountRepositoryProvider.get(), categoryShippingRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor: it wraps the same eight providers in a new instance without
   * resolving any of them.
   */
  public static CategoryRepositoryFactory_Factory create(
      Provider<CategoryItemRepository> categoryItemRepositoryProvider,
      Provider<CategoryExpenseRepository> categoryExpenseRepositoryProvider,
      Provider<CategoryTaskRepository> categoryTaskRepositoryProvider,
      Provider<CategoryTripRepository> categoryTripRepositoryProvider,
      Provider<CategoryTagRepository> categoryTagRepositoryProvider,
      Provider<CategoryTaxRepository> categoryTaxRepositoryProvider,
      Provider<CategoryDiscountRepository> categoryDiscountRepositoryProvider,
      Provider<CategoryShippingRepository> categoryShippingRepositoryProvider) {
    return new CategoryRepositoryFactory_Factory(categoryItemRepositoryProvider, categoryExpenseRepositoryProvider, categoryTaskRepositoryProvider, categoryTripRepositoryProvider, categoryTagRepositoryProvider, categoryTaxRepositoryProvider, categoryDiscountRepositoryProvider, categoryShippingRepositoryProvider);
  }

  /**
   * Builds the factory straight from ready repositories; get() also ends here once its providers
   * have been resolved.
   */
  public static CategoryRepositoryFactory newInstance(CategoryItemRepository categoryItemRepository,
      CategoryExpenseRepository categoryExpenseRepository,
      CategoryTaskRepository categoryTaskRepository,
      CategoryTripRepository categoryTripRepository, CategoryTagRepository categoryTagRepository,
      CategoryTaxRepository categoryTaxRepository,
      CategoryDiscountRepository categoryDiscountRepository,
      CategoryShippingRepository categoryShippingRepository) {
    return new CategoryRepositoryFactory(categoryItemRepository, categoryExpenseRepository, categoryTaskRepository, categoryTripRepository, categoryTagRepository, categoryTaxRepository, categoryDiscountRepository, categoryShippingRepository);
  }
}
