/*
 * Sets up the view binding for a screen with a view pager, tab layout and floating action button.
 * The public constructor walks the view tree once and collects the root frame and the three
 * id-mapped views into a four-slot array. It passes the pager, tabs and button to the
 * TabPagerBinding parent and tags the root with this binding. The dirty-flag word is reset by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.galrodex.invoicely.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.clients.list.ClientsViewModel;

public class ClientsBinding extends TabPagerBinding {
  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
   * ids take slots 1 to 3 and the array needs 4 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clientsViewPager, 1);
    sViewsWithIds.put(R.id.clientsTabLayout, 2);
    sViewsWithIds.put(R.id.clientsCreateClientFab, 3);
  }

  public final FrameLayout _all;

  // update flags
  public long mDirtyFlags = -1L;

  public ClientsBinding(DataBindingComponent bindingComponent,
                        View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ClientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The parent takes the slots in button, tabs, pager order, the reverse of their slot numbers;
    // the 1 is the count of observed local fields, matching the single case in onFieldChange.
    super(bindingComponent, root, 1, (FloatingActionButton) bindings[3], (TabLayout) bindings[2], (ViewPager) bindings[1]);
    this._all = (FrameLayout) bindings[0];
    this._all.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2;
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
    // 10 is the id of the layout's view model variable; it is only type-checked here
    if (10 == variableId) {
      ClientsViewModel Model = (ClientsViewModel) variable;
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
        return onChangeModel((ClientsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ClientsViewModel Model, int fieldId) {
    // Field id 0 means the whole model object changed, so only then is bit 0x1 set and true
    // returned to ask for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the word is all a pass does, so hasPendingBindings returns false until
      // invalidateAll or a model change sets a bit again.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
