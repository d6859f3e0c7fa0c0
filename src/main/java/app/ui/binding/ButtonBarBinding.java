/*
 * Abstract binding base for a layout with negative and positive buttons and a message text. It
 * holds a StatementPaymentItem model that subclasses apply through setModel, and the constructor
 * keeps both buttons and the message view as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.statement.StatementPaymentItem;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final MaterialButton negativeButton;

  public final MaterialButton positiveButton;

  public final TextView messageView;

  public StatementPaymentItem model;

  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton negativeButton, MaterialButton positiveButton, TextView buttonBarContainer,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageView = messageView;
  }

  /**
   * Concrete bindings implement this to store the model and schedule a rebind of the views that
   * read it.
   */
  public abstract void setModel(StatementPaymentItem model);
}
