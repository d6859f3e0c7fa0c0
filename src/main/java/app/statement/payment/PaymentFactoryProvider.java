package app.statement.payment;

/**
 * Supplies a StatementPaymentEditorRegistry that keeps hold of the editor source instead of one
 * editor instance.
 */
public final class PaymentFactoryProvider implements o0.a.a {
  public final o0.a.a<StatementPaymentEditor> paymentFactoryProvider;

  public PaymentFactoryProvider(o0.a.a<StatementPaymentEditor> paymentFactoryProvider) {
    this.paymentFactoryProvider = paymentFactoryProvider;
  }

  @Override
  public Object get() {
    // hands over the provider itself, not an instance
    return new StatementPaymentEditorRegistry(paymentFactoryProvider);
  }
}
