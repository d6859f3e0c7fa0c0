/*
 * Shows one sort-order option in a TextView. setVariable stores an OrderTypeItem under id 6 and
 * requests a rebind, and executeBindings copies its text to the label and its selected state to
 * the check icon through ViewBindingsKt.setCheckIcon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.provider.statement.filter.FilterSortItem;
import app.invoice.forms.ViewBindingsKt;

public class LabelBinding extends ControllerBindingBase {
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  public long dirtyFlags = -1L;

  public LabelBinding(DataBindingComponent bindingComponent,
                      View root
  ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.labelView = (TextView) bindings[0];
    this.labelView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public final TextView labelView;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (6 == variableId
    ) {
      FilterSortItem.OrderTypeItem controllerVariable = (FilterSortItem.OrderTypeItem) variable;
      this.mController = controllerVariable;
      synchronized (this) {
        // Bit 0x1 marks a new controller; invalidateAll uses 0x2.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
      return true;
    } else
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a variable set during binding leaves its
      // bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    FilterSortItem.OrderTypeItem controller = this.mController;

    String textValue = null;
    boolean selected = false;

    // 0x3 matches either bit, so both a new controller and an invalidation refresh the label. A
    // null controller writes null text and an unchecked icon.
    if ((dirtyFlags & 0x3L) != 0) {
      if (controller != null) {
        textValue = controller.getText();
        selected = controller.getSelected();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, textValue);
      ViewBindingsKt.setCheckIcon(this.labelView, selected);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
    // No observables are registered, so a field change never marks this binding dirty.
    return false;
  }
}
