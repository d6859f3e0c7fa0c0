/*
 * Binds a tracker list view model to a swipe-refresh layout containing a recycler view, a title
 * and an included feature-locked layout. Observed changes and setVariable only set dirtyFlags bits
 * and request a rebind; executeBindings copies and clears those bits, reads just the properties
 * they require, then sets title and list visibility from hasItems and the access flag, the refresh
 * indicator from the loading state, and the included layout's controller. The included binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrodex.invoicely.android.R;

import app.invoice.forms.ViewBindingsKt;
import app.presentation.tracker.TrackerListViewModel;
import app.statement.factory.FeatureController;

/**
 * Tracker list counterpart of the lockable binding, driven by hasItems instead of editable and
 * with no edit-mode control of refreshing.
 */
public class RecyclerRefreshBinding extends ItemListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The feature-locked include is nested in view index 1, the frameLayout, and fills slot 4
        // of the five bindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1,
                new String[] {"include_feature_locked"},
                new int[] {4},
                new int[] {R.layout.include_feature_locked});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Bits 0x1 to 0x8 follow the four observer slots and 0x10 is a full invalidation; 0x20 to
     * 0x100 appear only on the local copy inside executeBindings. The constructor's invalidateAll
     * replaces the -1 start with 0x10.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout frameLayout;

    public final ButtonActionBinding featureLocked;

    public final TextView title;

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four local slots: 0 hasItems, 1 view model, 2 accessAllowed, 3 loading state.
        super(bindingComponent, view, 4, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);

        this.featureLocked = (ButtonActionBinding) bindings[4];
        if (this.featureLocked != null) {
            // the included layout points back to this binding as its container
            setContainedBinding(this.featureLocked);
        }
        this.title = (TextView) bindings[3];
        this.title.setTag(null);

        this.recyclerView.setTag(null);

        this.refreshLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Tags the root with this binding, then schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's own observers follow the same lifecycle.
        featureLocked.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable; the view model occupies slot 1, replacing any earlier one
        // there, so its change notifications set bit 0x2.
        if (10 == variableId) {
            TrackerListViewModel viewModel = (TrackerListViewModel) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The pass works on this local copy; bits set by callbacks after the clear are kept
            // for the next pass.
            this.dirtyFlags = 0L;
        }

        TrackerListViewModel viewModel = this.mViewModel;

        boolean recyclerReadOnly = false;
        boolean titleReadOnly1 = false;
        ObservableBoolean viewModelLoadingState = null;
        FeatureController viewModelLockedFeatureController = null;
        boolean viewLockedFeatureControllerAccessAllowed1Boolean = false;
        ObservableField<Boolean> viewLockedFeatureControllerAccessAllowed = null;
        Boolean viewLockedFeatureControllerAccessAllowedF = null;
        boolean ViewLoading0 = false;
        ObservableBoolean viewModelHasItems = null;

        boolean viewModelHasItemsF1Boolean = false;

        boolean ViewLoading1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The controller depends only on the view model, so only 0x2 or 0x10 refetches it
            // here.
            if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read = viewModel.lockedFeatureController
                    viewModelLockedFeatureController = viewModel.getLockedFeatureController();
                }
            }
            // 0x17 joins the hasItems, view model, access and invalidation bits, every input of
            // the visibility rule.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    // read = viewModel.hasItems
                    viewModelHasItems = viewModel.getHasItems();
                }
                // Slot 0 re-registers on hasItems each time so a replaced view model swaps the
                // observed object.
                updateRegistration(0, viewModelHasItems);

                if (viewModelHasItems != null) {
                    // read = viewModel.hasItems.f
                    viewModelHasItemsF1Boolean = viewModelHasItems.get();
                }

                if ((dirtyFlags & 0x17L) != 0) {
                    // Bits 0x20 to 0x100 record the hasItems branches so accessAllowed is only
                    // read when one of its consumers needs it.
                    if (viewModelHasItemsF1Boolean) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // ViewLoading1 is the inverse of hasItems and picks the title branch below.
                ViewLoading1 = !viewModelHasItemsF1Boolean;
                if ((dirtyFlags & 0x17L) != 0) {
                    if (ViewLoading1) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a: a new view model, a loading change or invalidation refetches the loading flag
            // and moves slot 3 to it.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read = viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateRegistration(3, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read = viewModel.loadingState.f
                    ViewLoading0 = viewModelLoadingState.get();
                }
            }
        }
        // Each hasItems outcome sets one bit in 0x140 (true 0x100, false 0x40), so this runs with
        // every visibility update; the controller is fetched again because the 0x12 block is
        // skipped when only hasItems or access changed.
        if ((dirtyFlags & 0x140L) != 0) {

            if (viewModel != null) {
                // read = viewModel.lockedFeatureController
                viewModelLockedFeatureController = viewModel.getLockedFeatureController();
            }

            if (viewModelLockedFeatureController != null) {
                // read = viewModel.lockedFeatureController.accessAllowed
                viewLockedFeatureControllerAccessAllowed = viewModelLockedFeatureController.getAccessAllowed();
            }
            // Slot 2 follows the current controller's access flag; a null controller clears the
            // slot.
            updateRegistration(2, viewLockedFeatureControllerAccessAllowed);

            if (viewLockedFeatureControllerAccessAllowed != null) {
                // read = viewModel.lockedFeatureController.accessAllowed.f
                viewLockedFeatureControllerAccessAllowedF = viewLockedFeatureControllerAccessAllowed.get();
            }

            // A null access value unboxes to false, which hides both views.
            viewLockedFeatureControllerAccessAllowed1Boolean = safeUnbox(viewLockedFeatureControllerAccessAllowedF);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // When hasItems is true the list shows only with access allowed; when false the
            // title does. Denied access hides both.
            if (viewModelHasItemsF1Boolean) {
                // Example: hasItems true and access true give recyclerReadOnly true and
                // titleReadOnly1 false; hasItems false with access true flips them.
                recyclerReadOnly = viewLockedFeatureControllerAccessAllowed1Boolean;
            }
            else {
                recyclerReadOnly = false;
            }
            if (ViewLoading1) {
                titleReadOnly1 = viewLockedFeatureControllerAccessAllowed1Boolean;
            }
            else {
                titleReadOnly1 = false;
            }
        }
        else {
            // These values go unused, since setVisible below shares the 0x17 test.
            recyclerReadOnly = false;
            titleReadOnly1 = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The included layout receives the controller only on a new view model or full
            // invalidation.
            this.featureLocked.setViewModel(viewModelLockedFeatureController);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            ViewBindingsKt.setVisible(this.title, titleReadOnly1);
            ViewBindingsKt.setVisible(this.recyclerView, recyclerReadOnly);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or loading state passes false here.
            ViewBindingsKt.setLoading(this.refreshLayout, ViewLoading0);
        }
        // run the pending bindings of the included layout
        executeBindingsOn(featureLocked);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included layout also counts for this binding.
        if (featureLocked.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which falls inside every block mask (0x12, 0x17, 0x1a), so the next pass
            // reads all properties.
            dirtyFlags = 16L;
        }
        // Invalidating the include too lets executeBindingsOn rebind it in the same pass.
        featureLocked.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot-to-bit map: 0 hasItems, 1 view model, 2 accessAllowed, 3 loading state; only
        // field id 0 counts.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean hasItems = (ObservableBoolean) object;
                // Only field id 0 sets the slot's bit; other ids return false without scheduling a
                // rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                TrackerListViewModel viewModel = (TrackerListViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                ObservableField<?> accessAllowed = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                ObservableBoolean loadingState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                // Any slot past 3 is not registered by this binding, so it reports no change.
                return false;
        }
    }
}
