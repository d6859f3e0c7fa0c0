/*
 * Concrete binding for the account layout: it collects the layout's views into an array, keeps one
 * watched view-model slot and tracks pending work in a dirty-flag bitmask. invalidateAll and
 * view-model changes set bits, and hasPendingBindings reports whether any bit is set.
 * executeBindings clears the bits without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.ui.account.AccountViewModel2;
import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class AccountBinding extends AccountAppBarBinding {
  /**
   * Maps each view id to its index in the bindings array. Index 0 is left for the root
   * LinearLayout, so the array needs four slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountAppBar, 1);
    sViewsWithIds.put(R.id.accountToolbar, 2);
    sViewsWithIds.put(R.id.accountContentFrame, 3);
  }
  // views
  public final LinearLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public AccountBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and fills a four-element array using sViewsWithIds, and the
    // private constructor then unpacks that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private AccountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves local field id 0 for the view model that onFieldChange
    // watches; casting the wrong index would throw ClassCastException.
    super((Object) bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under the data-binding tag key, so the binding can later be
    // looked up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, so hasPendingBindings returns true until executeBindings
        // writes 0; the flag is set under the lock before requestRebind schedules the pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVm((AccountViewModel2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(AccountViewModel2 vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Example: flags of 0x2 after invalidateAll become 0x3 here. Returning true reports that
        // the change dirtied the binding, while any other fieldId leaves the flags alone and
        // returns false.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      // the view model is only type-checked, nothing in this layout is bound to it
      AccountViewModel2 vm = (AccountViewModel2) variable;
    }
    else {
      // Any variable id other than 10 is rejected, so the caller can tell the layout does not
      // declare it.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
