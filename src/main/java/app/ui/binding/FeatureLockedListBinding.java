/*
 * Binds a pull-to-refresh list screen to a view model, driving list visibility, a header, a title,
 * a filter summary and a loading spinner, plus an included layout fed by the view model's
 * locked-feature controller. setVariable stores the view model and sets a dirty bit, and
 * observable callbacks routed through onFieldChange set further bits. executeBindings takes and
 * clears the bits under the lock, rereads only the values whose bits are set, and pushes them to
 * the views. Bits 0x1 to 0x10 belong to registration slots 0 to 4, 0x20 marks a full rebind, and
 * 0x40 and 0x80 exist only inside executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrodex.invoicely.android.R;

import app.di.factories.main.RecurringProfileListViewModel;
import app.invoice.forms.StringLiveData;
import app.invoice.forms.ViewBindingsKt;
import app.statement.factory.FeatureController;

public class FeatureLockedListBinding extends ListRefreshBinding2 {

    /**
     * Include table handed to mapBindings so the included layout's binding is created along with
     * this one.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * Null because every bound view is located through its layout tag rather than by view id.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final FrameLayout featureContainer;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Binding of the included layout; it is invalidated, given the lifecycle owner and executed
     * together with this binding.
     */
    @Nullable
    public final ButtonActionBinding featureLockedInclude;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to the full-rebind bit 0x20; it is read and written only under synchronized (this).
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new IncludedLayouts(7);
        // Slot 1, the feature container, holds the include_feature_locked layout, whose binding
        // lands at index 6 of the seven-entry bindings array.
        INCLUDES.setIncludes(1, new String[]{"include_feature_locked"}, new int[]{6}, new int[]{R.layout.include_feature_locked});
        VIEWS_WITH_IDS = null;
    }

    public FeatureLockedListBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and fills seven entries: the root, the tagged views and the
        // included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private FeatureLockedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, one per case in onFieldChange; the
        // four views passed here are the two text views, the list and the refresh layout held by
        // the superclass.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.featureContainer = (FrameLayout) bindings[1];
        // Clearing the tag removes the layout marker used for mapping so it does not stay on the
        // view.
        this.featureContainer.setTag(null);
        this.featureLockedInclude = (ButtonActionBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.featureLockedInclude);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle owner.
        featureLockedInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            RecurringProfileListViewModel viewModel = (RecurringProfileListViewModel) variable;
            // Observes the view model itself in slot 1, so a whole-object change (field id 0) sets
            // 0x2 through onChangeViewModel.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // 0x2 is part of every mask that reads from the view model, so a new view model
                // refreshes all views.
                mDirtyFlags |= 0x2L;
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
            // Read data dirty flags
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes that arrive during this pass set fresh bits
            // and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        RecurringProfileListViewModel viewModel = this.mViewModel;
        FeatureController viewModelFeatureLockedController = null;
        ObservableField<Boolean> viewModelFeatureLockedControllerAccessAllowed = null;
        Boolean viewModelFeatureLockedControllerAccessAllowedGet = null;
        boolean boolValueFeatureLockedController00 = false;
        boolean boolGetViewModelHasProfiles = false;
        boolean viewModelHasNoProfiles = false;
        String viewModelFilterSummaryGet = null;
        boolean viewModelIsFetchingGet = false;

        // 0x3f covers every external bit; each inner block rereads its value only when its own
        // source, the view model (0x2) or a full rebind (0x20) is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x2a is view model, accessAllowed (0x8) and full rebind; the header follows the
            // access-allowed value.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lockedFeatureController
                    viewModelFeatureLockedController = viewModel.getLockedFeatureController();
                }

                if (viewModelFeatureLockedController != null) {
                    // read viewModel.lockedFeatureController.accessAllowed
                    viewModelFeatureLockedControllerAccessAllowed = viewModelFeatureLockedController.getAccessAllowed();
                }
                // Registering even a null value drops the observer on a previously read field, so
                // a replaced controller stops triggering rebinds.
                updateRegistration(3, viewModelFeatureLockedControllerAccessAllowed);

                if (viewModelFeatureLockedControllerAccessAllowed != null) {
                    // read viewModel.lockedFeatureController.accessAllowed.get()
                    viewModelFeatureLockedControllerAccessAllowedGet = viewModelFeatureLockedControllerAccessAllowed.get();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or controller
                // the header is hidden.
                boolValueFeatureLockedController00 = ViewDataBinding.safeUnbox(viewModelFeatureLockedControllerAccessAllowedGet);
            }
            // 0x2b adds hasProfiles (0x1) to the header mask because the title depends on both
            // values.
            if ((dirtyFlags & 0x2bL) != 0) {
                ObservableBoolean viewModelHasProfiles = null;

                if (viewModel != null) {
                    // read viewModel.hasProfiles
                    viewModelHasProfiles = viewModel.getHasProfiles();
                }
                updateRegistration(0, viewModelHasProfiles);

                if (viewModelHasProfiles != null) {
                    // read viewModel.hasProfiles.get()
                    boolGetViewModelHasProfiles = viewModelHasProfiles.get();
                }
                viewModelHasNoProfiles = !boolGetViewModelHasProfiles;
                // Picks a local branch bit: 0x80 when there are no profiles, which triggers the
                // access-allowed read below, and 0x40 otherwise; neither bit is ever stored in
                // mDirtyFlags.
                if (viewModelHasNoProfiles) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> viewModelFilterSummary = null;

                if (viewModel != null) {
                    // read viewModel.filterSummary
                    viewModelFilterSummary = viewModel.getFilterSummary();
                }
                updateRegistration(2, viewModelFilterSummary);

                if (viewModelFilterSummary != null) {
                    // read viewModel.filterSummary.get()
                    viewModelFilterSummaryGet = viewModelFilterSummary.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsFetching = null;

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                updateRegistration(4, viewModelIsFetching);

                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.get()
                    viewModelIsFetchingGet = viewModelIsFetching.get();
                }
            }
        }
        // Rereads access allowed when only hasProfiles changed, since the 0x2a block skipped it;
        // for example dirtyFlags 0x1 with hasProfiles false becomes 0x81, and the title then
        // follows the current accessAllowed value.
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.lockedFeatureController
                viewModelFeatureLockedController = viewModel.getLockedFeatureController();
            }
            if (viewModelFeatureLockedController != null) {
                // read viewModel.lockedFeatureController.accessAllowed
                viewModelFeatureLockedControllerAccessAllowed = viewModelFeatureLockedController.getAccessAllowed();
            }
            updateRegistration(3, viewModelFeatureLockedControllerAccessAllowed);

            boolValueFeatureLockedController00 = ViewDataBinding.safeUnbox(viewModelFeatureLockedControllerAccessAllowed != null
                    ? viewModelFeatureLockedControllerAccessAllowed.get()
                    : viewModelFeatureLockedControllerAccessAllowedGet);
        }

        // Title is visible only when there are no profiles and access is allowed; with hasProfiles
        // true it stays false whatever the controller says.
        boolean boolValueFeatureLockedController0 = false;
        if ((dirtyFlags & 0x2bL) != 0) {

            if (viewModelHasNoProfiles) {
                boolValueFeatureLockedController0 = boolValueFeatureLockedController00;
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The included layout receives the controller object itself, refreshed only on a new
            // view model or a full rebind.
            this.featureLockedInclude.setViewModel(viewModelFeatureLockedController);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingsKt.setVisible(this.headerLayout, boolValueFeatureLockedController00);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            ViewBindingsKt.setVisible(this.titleText, boolValueFeatureLockedController0);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFilterSummaryGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The list shows only while hasProfiles is true; 0x23 omits 0x8, so access changes do
            // not touch it.
            ViewBindingsKt.setVisible(this.listView, boolGetViewModelHasProfiles);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingsKt.setLoading(this.refreshLayout, viewModelIsFetchingGet);
        }
        // Runs the included binding's pending work in the same pass so both layouts update
        // together.
        executeBindingsOn(featureLockedInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included binding still has unapplied changes.
        if (featureLockedInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces earlier bits, since 0x20 alone already selects
            // every block.
            mDirtyFlags = 0x20L;
        }
        featureLockedInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its dirty bit; true makes the framework schedule a
        // rebind, false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeHasProfiles((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((RecurringProfileListViewModel) object, fieldId);
            case 2:
                return onChangeViewModelFilterSummary((StringLiveData) object, fieldId);
            case 3:
                return onChangeViewModelLockedFeatureControllerAccessAllowed((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsFetching((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasProfiles(ObservableBoolean hasProfiles, int fieldId) {
        // Field id 0 denotes a change of the whole observed value; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RecurringProfileListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterSummary(StringLiveData viewModelFilterSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockedFeatureControllerAccessAllowed(ObservableField<Boolean> viewModelLockedFeatureControllerAccessAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(ObservableBoolean viewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
