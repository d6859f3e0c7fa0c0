/*
 * Abstract binding base for the statement summary layout. Its constructor receives the statement
 * number, issue, subtotal, tax and non-taxable text views, and it forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatementSummaryBinding extends ViewDataBinding {
  public StatementSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceNonTaxableAmountText, TextView invoiceNonTaxableText,
      TextView invoiceSubtotalText2, TextView invoiceSubtotalText3, TextView invoiceTaxText,
      TextView invoiceTaxText2, TextView invoiceText, TextView invoiceTitleText, TextView issueText,
      TextView nonTaxableAmount, TextView nonTaxableTax, TextView statementNumber,
      TextView statementNumberText, TextView subtotalAmount, TextView subtotalText,
      TextView taxAmount, TextView taxText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
