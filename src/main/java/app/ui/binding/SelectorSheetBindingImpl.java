/*
 * Holds the views of a selector sheet: reset and apply buttons, a RecyclerView and a root
 * LinearLayout, all located through mapBindings. It has no binding expressions, so executeBindings
 * only clears the dirty mask. setVariable reports id 10 as handled, and onFieldChange maps slot 0
 * to bit 0x1 on BR._all.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.settings.provider.SelectorViewModel;

import com.galrodex.invoicely.android.R;

public class SelectorSheetBindingImpl extends SelectorSheetBinding {

  /**
   * Layout ids mapped to indexes 1 to 3 of the array from mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.selectorResetButton, 1);
    sViewsWithIds.put(R.id.selectorApplyButton, 2);
    sViewsWithIds.put(R.id.selectorRecyclerView, 3);
  }

  /**
   * -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public SelectorSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A length of 4 covers indexes 0 to 3, with the root at index 0.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SelectorSheetBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable registration slot, slot 0.
    super(
        bindingComponent,
        root,
        1,
        (TextView) bindings[2],
        (RecyclerView) bindings[3],
        (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (10 == variableId) {
      // The cast throws ClassCastException for a non-null value of another type.
      SelectorViewModel viewModel = (SelectorViewModel) variable;
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((SelectorViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Cleared under the lock, so hasPendingBindings then reports false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Slot 0: sets 0x1 only for BR._all.
   */
  private boolean onChangeViewModel(SelectorViewModel viewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
