/*
 * Binds a layout whose only mapped view is a root LinearLayout. It accepts variable id 6 as an
 * AddBusiness value but pushes nothing to the view, so executeBindings only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.holders.BusinessSwitcherItem;

public class ItemLayoutBinding extends EmptyBindingBase {
  /**
   * Starts with all bits set, so a binding is pending from creation; the constructor's
   * invalidateAll replaces this with 0x2.
   */
  public long dirtyFlags = -1L;

  public ItemLayoutBinding(DataBindingComponent bindingComponent,
      View root
  ) {
    // One binding slot: index 0 is the root LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public final LinearLayout rootLayout;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 6 must hold an AddBusiness or the cast throws; any other id returns false.
    if (6 == variableId) {
      BusinessSwitcherItem.AddBusiness businessVariable = (BusinessSwitcherItem.AddBusiness) variable;
    } else
      variableSet = false;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags makes hasPendingBindings report false until the next invalidation.
      dirtyFlags = 0;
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
    return false;
  }
}
