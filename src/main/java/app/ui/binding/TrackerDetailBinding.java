/*
 * Concrete binding for the tracker detail layout: it gathers the layout's views into an indexed
 * array, keeps one watched view-model slot and tracks pending work in a dirty-flag bitmask.
 * invalidateAll and view-model changes set bits, and hasPendingBindings reports whether any bit is
 * set. executeBindings only resets the bits and updates no view.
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

import app.presentation.tracker.client.TrackerDetailViewModel;
import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class TrackerDetailBinding extends TrackerDetailBaseBinding{
  /**
   * The root ConstraintLayout takes index 0, so the five tracker ids use indices 1 to 5 of a
   * six-entry array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trackerDetailAppBar, 1);
    sViewsWithIds.put(R.id.trackerDetailToolbar, 2);
    sViewsWithIds.put(R.id.trackerDetailContentFrame, 3);
    sViewsWithIds.put(R.id.trackerDetailBottomBar, 4);
    sViewsWithIds.put(R.id.trackerDetailToggleActive, 5);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public TrackerDetailBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the views into six slots, which the private constructor casts by index;
    // a mismatched index and type throws ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private TrackerDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes first here because the base constructor takes contentLayout before the app bar,
    // unlike the recurring-profile base.
    super((Object) bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (AppBarLayout) bindings[1]
        , (CardView) bindings[4]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[5]
        , (Toolbar) bindings[2]
        );
    this.contentLayout.setTag(null);
    // Registers this binding on the root view under the data-binding key so it can be found from
    // the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 0x2 under the lock before requestRebind makes hasPendingBindings true until
        // executeBindings resets the flags to 0.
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
            return onChangeVm((TrackerDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(TrackerDetailViewModel vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Example: 0x2 becomes 0x3 after this change, and returning true reports that the binding
        // is dirty. Other fieldIds return false and leave the flags unchanged.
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
      TrackerDetailViewModel vm = (TrackerDetailViewModel) variable;
    }
    else {
      // Only variable id 10 is accepted; every other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll or view-model
      // change.
      mDirtyFlags = 0;
    }
  }
}
