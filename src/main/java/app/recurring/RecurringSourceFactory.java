/*
 * Creates a RecurringProfileEditorMap handed the RecurringProfileEditor provider unresolved, so
 * building the map constructs no editor.
 */
package app.recurring;

public final class RecurringSourceFactory implements javax.inject.Provider<RecurringProfileEditorMap> {

  public final javax.inject.Provider<RecurringProfileEditor> recurringSource;

  public RecurringSourceFactory(javax.inject.Provider<RecurringProfileEditor> recurringSource) {
    this.recurringSource = recurringSource;
  }

  @Override
  public RecurringProfileEditorMap get() {
    return new RecurringProfileEditorMap(recurringSource);
  }
}
