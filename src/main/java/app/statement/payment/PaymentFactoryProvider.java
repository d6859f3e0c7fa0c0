/*
 * Puts the provider of StatementPaymentEditor into a new StatementPaymentEditorRegistry, so this
 * get() itself creates no StatementPaymentEditor.
 */
package app.statement.payment;

public final class PaymentFactoryProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementPaymentEditor> paymentFactoryProvider;

  public PaymentFactoryProvider(javax.inject.Provider<StatementPaymentEditor> paymentFactoryProvider) {
    this.paymentFactoryProvider = paymentFactoryProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementPaymentEditorRegistry(paymentFactoryProvider);
  }
}
