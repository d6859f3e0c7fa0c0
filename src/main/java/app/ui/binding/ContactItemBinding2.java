/*
 * Holds the name, e-mail and phone text views of a contact row, plus the TrackerItem last assigned
 * to it for binding; a subclass supplies the observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.tracker.TrackerItem;

public abstract class ContactItemBinding2 extends ViewDataBinding {
  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public TrackerItem itemState;

  public ContactItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView emailText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }
}
