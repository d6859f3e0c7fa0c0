/*
 * Supplies a new RecurringProfileDetailViewModel on each get() call, asking the editor map, DTO
 * transformer and Resources providers for their values only at that moment, not when the factory
 * is built.
 */
package app.di.factories.detail;

import android.content.res.Resources;

import app.recurring.RecurringProfileEditorMap;
import app.recurring.RecurringProfileDtoTransformer;

import javax.inject.Provider;

/**
 * Builds RecurringProfileDetailViewModel from the editor map, DTO transformer and Resources
 * providers.
 */
public final class DetailHelperFactory implements Provider {
  public final Provider<RecurringProfileEditorMap> invoiceStoreProvider;

  public final Provider<RecurringProfileDtoTransformer> invoiceFilterProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider shows up
   * as a NullPointerException only when get() runs.
   */
  public DetailHelperFactory(Provider<RecurringProfileEditorMap> invoiceStoreProvider, Provider<RecurringProfileDtoTransformer> invoiceFilterProvider, Provider<Resources> resourcesProvider) {
    this.invoiceStoreProvider = invoiceStoreProvider;
    this.invoiceFilterProvider = invoiceFilterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    return new RecurringProfileDetailViewModel(invoiceStoreProvider.get(), invoiceFilterProvider.get(), resourcesProvider.get());
  }
}
