package app.di.provider.statement.filter;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.FilterSortStorage;

import o0.a.a;

/**
 * Builds a new FilterSortViewModel from the filter storage and Resources on each get().
 */
public final class StatementFilterProvider implements a {
  public final a<FilterSortStorage> filterSortStorageProvider;
  public final a<Resources> resourcesProvider;

  public StatementFilterProvider(a<FilterSortStorage> filterSortStorageProvider,
      a<Resources> resourcesProvider) {
    this.filterSortStorageProvider = filterSortStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    FilterSortStorage filterSortStorage = filterSortStorageProvider.get();
    Resources resources = resourcesProvider.get();
    // Argument order must match the FilterSortViewModel constructor.
    return new FilterSortViewModel(filterSortStorage, resources);
  }
}
