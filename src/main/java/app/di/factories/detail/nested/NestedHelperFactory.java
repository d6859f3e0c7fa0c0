/*
 * Builds a new StatementViewModel on every get() call from the single RecurringProfileEditorMap
 * that its provider returns at that moment.
 */
package app.di.factories.detail.nested;

import app.recurring.RecurringProfileEditorMap;

import javax.inject.Provider;

public final class NestedHelperFactory implements Provider {
  public final Provider<RecurringProfileEditorMap> detailHelperProvider;

  public NestedHelperFactory(Provider<RecurringProfileEditorMap> detailHelperProvider) {
    this.detailHelperProvider = detailHelperProvider;
  }

  @Override
  public Object get() {
    return new StatementViewModel(detailHelperProvider.get());
  }
}
