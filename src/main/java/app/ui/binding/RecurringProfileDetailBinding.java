/*
 * Concrete binding for the recurring-profile detail layout: it gathers the layout's views into an
 * indexed array, keeps one watched view-model slot and tracks pending work in a dirty-flag
 * bitmask. invalidateAll and view-model changes set bits, and hasPendingBindings reports whether
 * any bit is set. executeBindings only clears the bits, so no view is changed by a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.factories.detail.RecurringProfileDetailViewModel;
import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class RecurringProfileDetailBinding extends RecurringProfileDetailBaseBinding{
  /**
   * Index 0 belongs to the root ConstraintLayout, so the five ids take indices 1 to 5 and the
   * array holds six entries.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recurringProfileDetailAppBar, 1);
    sViewsWithIds.put(R.id.recurringProfileDetailToolbar, 2);
    sViewsWithIds.put(R.id.recurringProfileDetailContentFrame, 3);
    sViewsWithIds.put(R.id.recurringProfileDetailBottomBar, 4);
    sViewsWithIds.put(R.id.recurringProfileDetailMoreButton, 5);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public RecurringProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a six-slot array from sViewsWithIds, and the private constructor casts
    // each slot to its view type; pairing an index with the wrong type throws ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private RecurringProfileDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the watched view model local field id 0, which is the only
    // case onFieldChange handles.
    super((Object) bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (CardView) bindings[4]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[5]
        , (Toolbar) bindings[2]

        , (ConstraintLayout) bindings[0]
        );
    // Clears the plain tag on the root layout once mapBindings has used it to collect the views.
    this.contentLayout.setTag(null);
    // Registers this binding on the root view under the data-binding key so it can be retrieved
    // from that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 makes hasPendingBindings return true until executeBindings writes 0; the
        // flag is written under the lock before requestRebind schedules the pass.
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
            return onChangeVm((RecurringProfileDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(RecurringProfileDetailViewModel vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Example: 0x2 | 0x1 gives 0x3, and returning true reports that this change dirtied the
        // binding. Any other fieldId leaves the flags unchanged.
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
      RecurringProfileDetailViewModel vm = (RecurringProfileDetailViewModel) variable;
    }
    else {
      // Variable ids other than 10 are refused, and returning false tells the caller the layout
      // has no such variable.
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
