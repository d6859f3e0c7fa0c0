package app.recurring;

/**
 * Keeps the editor provider unresolved so the map builds editors on demand.
 */
public final class RecurringSourceFactory implements o0.a.a<RecurringProfileEditorMap> {

  public final o0.a.a<RecurringProfileEditor> recurringSource;

  public RecurringSourceFactory(o0.a.a<RecurringProfileEditor> recurringSource) {
    this.recurringSource = recurringSource;
  }

  @Override
  public RecurringProfileEditorMap get() {
    return new RecurringProfileEditorMap(recurringSource);
  }
}
