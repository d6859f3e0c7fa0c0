/*
 * Shows or hides the floating action button of a tab pager screen, depending on whether the
 * TrackersViewModel's locked-feature controller allows access. The view model sits in observable
 * slot 0 and the controller's access field in slot 1. A change on either slot, or the full-refresh
 * bit 4, re-runs the single read chain in executeBindings. A missing view model, controller, field
 * or value hides the button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.statement.factory.FeatureController;
import app.invoice.forms.ViewBindingsKt;
import app.presentation.tracker.TrackersViewModel;

import com.galrodex.invoicely.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class TrackingBinding extends FabPagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab layout and view pager have no expressions but reach the base class fields
        // through slots 3 and 2.
        sViewsWithIds.put(R.id.trackingTabLayout, 3);
        sViewsWithIds.put(R.id.trackingViewPager, 2);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    public TrackingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, for the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (FloatingActionButton) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[2]
        );
        mDirtyFlags = -1L;
        mboundView0 = ((FrameLayout) bindings[0]);
        mboundView0.setTag(null);
        fab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full refresh; 1 is the view model and 2 the access field.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays false for any variable id other than 10.
        boolean isVariableSet = false;
        // 10 is the id of the view model variable
        if (10 == variableId) {
            TrackersViewModel ViewModel = (TrackersViewModel) variable;
            // Registering the view model in slot 0 lets its notifications set bit 1 and re-read
            // the chain.
            updateRegistration(0, ViewModel);
            viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            isVariableSet = true;
        }
        return isVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TrackersViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLockedFeatureControllerHasAccess((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TrackersViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLockedFeatureControllerHasAccess(ObservableField<java.lang.Boolean> viewModelLockedFeatureControllerHasAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TrackersViewModel viewModel = this.viewModel;
        boolean viewModelLockedFeatureControllerHasAccessGet = false;

        // 0x7 is every bit, so any change re-reads the whole chain from the view model down.
        if ((dirtyFlags & 0x7L) != 0) {
            // The controller itself is not registered. A different controller is picked up only
            // when the view model notifies slot 0 or the binding is invalidated.
            FeatureController viewModelLockedFeatureController = null;
            if (viewModel != null) {
                viewModelLockedFeatureController = viewModel.getLockedFeatureController();
            }
            ObservableField<java.lang.Boolean> viewModelLockedFeatureControllerHasAccess = null;
            if (viewModelLockedFeatureController != null) {
                viewModelLockedFeatureControllerHasAccess = viewModelLockedFeatureController.getAccessAllowed();
            }
            // Registering slot 1 again follows the access field of the current controller; a null
            // drops the old observer.
            updateRegistration(1, viewModelLockedFeatureControllerHasAccess);
            // safeUnbox maps null to false, so a field holding null hides the button.
            viewModelLockedFeatureControllerHasAccessGet = ViewDataBinding.safeUnbox(viewModelLockedFeatureControllerHasAccess != null ? viewModelLockedFeatureControllerHasAccess.get() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingsKt.setVisible(this.fab, viewModelLockedFeatureControllerHasAccessGet);
        }
    }
}
