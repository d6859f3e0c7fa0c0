/*
 * Binds the recurring profiles screen so its floating action button is visible only while the
 * locked feature controller of a ProfileLockViewModel allows access. The model is observed as
 * local field 0 and the controller's accessAllowed field as field 1, and a change to either sets a
 * dirty bit. executeBindings then walks model, controller and field, treating any missing link as
 * not allowed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.di.factories.main.ProfileLockViewModel;
import app.invoice.forms.ViewBindingsKt;
import app.statement.factory.FeatureController;

public class RecurringProfilesBinding extends SearchFabBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slot 1 the button, whose tag the constructor clears, so the two
    // mapped ids take slots 2 and 3 and the array has 4 entries.
    sViewsWithIds.put(R.id.recurringProfilesAppBar, 2);
    sViewsWithIds.put(R.id.recurringProfilesFrame, 3);
  }

  public final FrameLayout _all;

  // update flags
  public long mDirtyFlags = -1L;

  public RecurringProfilesBinding(DataBindingComponent bindingComponent,
                                  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecurringProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The parent receives app bar, button and frame; the 2 observed local fields match the two
    // cases in onFieldChange.
    super(bindingComponent, root, 2, (SearchAppBarLayout) bindings[2], (FloatingActionButton) bindings[1], (FrameLayout) bindings[3]);
    this._all = (FrameLayout) bindings[0];
    this._all.setTag(null);
    this.fab.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit and lies inside the 0x7 mask, so the first pass reads the
      // chain and sets the button's visibility.
      mDirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 10 is the id of the layout's view model variable
    if (10 == variableId) {
      ProfileLockViewModel Model = (ProfileLockViewModel) variable;
      updateRegistration(0, Model);
      // model is the parent's field; it is stored before bit 0x1 is set, so the pass that follows
      // reads the new object.
      this.model = Model;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ProfileLockViewModel) object, fieldId);
      case 1 :
        // Slot 1 is registered only by executeBindings, with the accessAllowed field of the
        // model's controller.
        return onChangeModelLockedFeatureControllerAccessAllowed((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ProfileLockViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLockedFeatureControllerAccessAllowed(ObservableField<Boolean> ModelLockedFeatureControllerAccessAllowed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileLockViewModel model = this.model;
    boolean bValue = false;
    ObservableField<Boolean> modelLockedFeatureControllerAccessAllowed = null;
    FeatureController modelLockedFeatureController = null;

    // One mask covers all three bits, because a new model, a new access value and a full
    // invalidation all lead to the same single view update.
    if ((dirtyFlags & 0x7L) != 0) {
        if (model != null) {
          // read model.lockedFeatureController
          modelLockedFeatureController = model.getLockedFeatureController();
        }
        if (modelLockedFeatureController != null) {
          // read model.lockedFeatureController.accessAllowed
          modelLockedFeatureControllerAccessAllowed = modelLockedFeatureController.getAccessAllowed();
        }
        // Registering null when the chain breaks stops updates from a previous controller's field.
        updateRegistration(1, modelLockedFeatureControllerAccessAllowed);
        // read safeUnbox(model.lockedFeatureController.accessAllowed.get())
        bValue = safeUnbox(modelLockedFeatureControllerAccessAllowed != null ? modelLockedFeatureControllerAccessAllowed.get() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingsKt.setVisible(this.fab, bValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.lockedFeatureController.accessAllowed
      flag 2 (0x4L): null
    flag mapping end*/
}
