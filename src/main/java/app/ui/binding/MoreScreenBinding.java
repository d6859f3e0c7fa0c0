/*
 * Binds the More screen to a MoreViewModel. setVariable stores the model and registers it as
 * observed field 0. Each executeBindings registers the model's four observables as fields 1 to 4
 * and copies their values into the views. Every observed change sets one dirty bit per source, and
 * a pass refreshes only the view groups whose mask meets a set bit. Bit 0x20 stands for full
 * invalidation and is the only one that attaches the logout click listener, whose handler asks the
 * model's auth state provider to log out.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason;

import app.invoice.forms.StringLiveData;
import app.invoice.forms.ViewBindingsKt;
import app.presentation.appearance.MoreViewModel;
import app.ui.items.PositionClickListener;

public class MoreScreenBinding extends MoreLayoutBinding implements PositionClickListener.PositionClickHandler {
  /**
   * Slots 7 to 16 hold the buttons looked up by id, while slots 0 to 6 hold the root and the views
   * this binding writes to, so the array from mapBindings has 17 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moreBillsButton, 7);
    sViewsWithIds.put(R.id.moreEstimatesButton, 8);
    sViewsWithIds.put(R.id.moreManageFilesButton, 9);
    sViewsWithIds.put(R.id.moreTrashButton, 10);
    sViewsWithIds.put(R.id.moreBusinessSettingsButton, 11);
    sViewsWithIds.put(R.id.moreAccountButton, 12);
    sViewsWithIds.put(R.id.moreYourSubscriptionButton, 13);
    sViewsWithIds.put(R.id.moreToSButton, 14);
    sViewsWithIds.put(R.id.morePrivacyPolicyButton, 15);
    sViewsWithIds.put(R.id.moreHelpCenterButton, 16);
  }

  public final ScrollView _all;
  public final View divider;
  public final TextView loggedInText;
  public final TextView logoutButton;

  /**
   * Built once in the constructor and attached to the logout button by executeBindings only on a
   * full invalidation.
   */
  public final View.OnClickListener clickListener;

  // update flags
  public long mDirtyFlags = -1L;

  public MoreScreenBinding(DataBindingComponent bindingComponent,
                           View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private MoreScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The parent takes the views in its parameter order, not slot order; for example slot 12 is
    // the account button and slot 6 the secondary text. The 5 is the count of observed local
    // fields, cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5, (LinearLayout) bindings[12], (TextView) bindings[7], (TextView) bindings[11], (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[13]);
    this._all = (ScrollView) bindings[0];
    this._all.setTag(null);
    this.divider = (View) bindings[1];
    this.divider.setTag(null);
    this.loggedInText = (TextView) bindings[4];
    this.loggedInText.setTag(null);
    this.logoutButton = (TextView) bindings[5];
    this.logoutButton.setTag(null);
    // The three views the parent stored get their tags cleared here as well, once the parent has
    // assigned them.
    this.contentLayout.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Created after the fields exist and before invalidateAll, so the first executeBindings pass
    // can attach it.
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the flag-5 bit and lies inside every mask in executeBindings, so one pass after
      // this refreshes every view and attaches the listener.
      mDirtyFlags = 0x20L;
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
      MoreViewModel Model = (MoreViewModel) variable;
      // Moves observation from the previous model, if any, to the new one under local field 0, so
      // later change notifications on it arrive through onFieldChange.
      updateRegistration(0, Model);
      this.moreState = Model;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Tells observers of this binding that variable 10 changed, then schedules a pass that picks
      // up bit 0x1.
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
    // localFieldId is the slot given to updateRegistration; each slot has its own dirty bit, from
    // slot 0 with 0x1 up to slot 4 with 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((MoreViewModel) object, fieldId);
      case 1 :
        return onChangeModelDynamicColorSupported((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModelAppVersion((StringLiveData) object, fieldId);
      case 3 :
        return onChangeModelUserName((StringLiveData) object, fieldId);
      case 4 :
        return onChangeModelThemeName((StringLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(MoreViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDynamicColorSupported(ObservableBoolean ModelDynamicColorSupported, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAppVersion(StringLiveData ModelAppVersion, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelUserName(StringLiveData ModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelThemeName(StringLiveData ModelThemeName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a change arriving while views are
      // being updated sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MoreViewModel model = this.moreState;
    String modelAppVersionGet = null;
    ObservableBoolean modelDynamicColorSupported = null;
    String modelThemeNameGet = null;
    boolean modelDynamicColorSupportedGet = false;
    String modelUserNameGet = null;
    StringLiveData modelThemeName = null;
    StringLiveData modelAppVersion = null;
    StringLiveData modelUserName = null;
    boolean modelUserNameNotNull = false;
    String loggedInAsText = null;

    // Each inner mask is one source bit plus 0x1 for a new model and 0x20 for full invalidation.
    // For example, after setVariable the flags are 0x1, which meets 0x23, 0x25, 0x29 and 0x31, so
    // all four observables are read again.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x23L) != 0) {
            if (model != null) {
              // read model.dynamicColorSupported
              modelDynamicColorSupported = model.getDynamicColorSupported();
            }
            // Registering even a null observable drops whatever was in slot 1, so with no model or
            // no value, updates from an old observable stop arriving.
            updateRegistration(1, modelDynamicColorSupported);
            if (modelDynamicColorSupported != null) {
              // read model.dynamicColorSupported.get()
              modelDynamicColorSupportedGet = modelDynamicColorSupported.get();
            }
      }
      if ((dirtyFlags & 0x25L) != 0) {
            if (model != null) {
              // read model.appVersion
              modelAppVersion = model.getAppVersion();
            }
            updateRegistration(2, modelAppVersion);
            if (modelAppVersion != null) {
              // read model.appVersion.get()
              modelAppVersionGet = modelAppVersion.get();
            }
      }
      if ((dirtyFlags & 0x29L) != 0) {
          if (model != null) {
            // read model.userName
            modelUserName = model.getUserName();
          }
          updateRegistration(3, modelUserName);
          if (modelUserName != null) {
            // read model.userName.get()
            modelUserNameGet = modelUserName.get();
          }
          // read model.userName.get() != null
          modelUserNameNotNull = modelUserNameGet != null;
          // read @string/more_item_logged_in_as
          loggedInAsText = loggedInText.getResources().getString(R.string.more_item_logged_in_as, modelUserNameGet);
      }
      if ((dirtyFlags & 0x31L) != 0) {
            if (model != null) {
              // read model.themeName
              modelThemeName = model.getThemeName();
            }
            updateRegistration(4, modelThemeName);
            if (modelThemeName != null) {
              // read model.themeName.get()
              modelThemeNameGet = modelThemeName.get();
            }
      }
    }
    if ((dirtyFlags & 0x23L) != 0) {
      ViewBindingsKt.setVisible(this.divider, modelDynamicColorSupportedGet);
      ViewBindingsKt.setVisible(this.contentLayout, modelDynamicColorSupportedGet);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.loggedInText, loggedInAsText);
      ViewBindingsKt.setVisible(this.loggedInText, modelUserNameNotNull);
    }
    // Only a full invalidation attaches the listener; it stays set through later partial passes.
    if ((dirtyFlags & 0x20L) != 0) {
      this.logoutButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, modelThemeNameGet);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.secondaryText, modelAppVersionGet);
    }
  }

  // the only click listener here is the logout button
  @Override
  public final void onItemClick(int position, View view) {
    // A click with no model bound does nothing; with one, the reason passed marks the logout as
    // made by the user.
    MoreViewModel model = this.moreState;
    boolean modelNotNull = model != null;
    if (modelNotNull) {
      model.getAuthStateProvider().logout(SessionUnauthenticatedReason.LogoutByUser.INSTANCE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.getDynamicColorSupported()
      flag 2 (0x4L): model.getAppVersion()
      flag 3 (0x8L): model.getUserName()
      flag 4 (0x10L): model.getThemeName()
      flag 5 (0x20L): null
    flag mapping end*/
}
