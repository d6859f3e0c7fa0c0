/*
 * Produces a FilterSortViewModel on each get() call from a FilterSortStorage and Resources. Both
 * are resolved from their providers at call time and passed in that order.
 */
package app.di.provider.statement.filter;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.FilterSortStorage;

import javax.inject.Provider;

public final class StatementFilterProvider implements Provider {
  public final Provider<FilterSortStorage> filterSortStorageProvider;
  public final Provider<Resources> resourcesProvider;

  public StatementFilterProvider(Provider<FilterSortStorage> filterSortStorageProvider,
      Provider<Resources> resourcesProvider) {
    this.filterSortStorageProvider = filterSortStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    FilterSortStorage filterSortStorage = filterSortStorageProvider.get();
    Resources resources = resourcesProvider.get();
    // A new instance is returned on every call; nothing is kept between calls.
    return new FilterSortViewModel(filterSortStorage, resources);
  }
}
