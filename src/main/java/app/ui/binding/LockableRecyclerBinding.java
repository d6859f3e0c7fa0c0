/*
 * Binds a statement comment list view model to a swipe-refresh layout holding a recycler view, a
 * title and an included feature-locked layout. setVariable and observer callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears those bits, reads just the
 * view model properties they call for, and writes the visibilities, the refresh layout's enabled
 * and loading states and the included layout's controller. Five observer slots carry edit mode,
 * the view model, editable, access and loading, and onFieldChange maps each slot to its own bit.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrodex.invoicely.android.R;

import app.invoice.forms.ViewBindingsKt;
import app.statement.comment.presenter.StatementCommentListViewModel;
import app.statement.factory.FeatureController;

public class LockableRecyclerBinding extends ListRefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include sits inside view index 1, the frameLayout, and its binding is placed in slot
        // 4 of the 5-slot bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1,
                new String[] {"include_feature_locked"},
                new int[] {4},
                new int[] {R.layout.include_feature_locked});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Bits 0x1 to 0x10 follow observer slots 0 to 4 and 0x20 is a full invalidation; 0x40 to 0x200
     * are set only on the local copy inside executeBindings to record which way editable went. The
     * -1 start is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout frameLayout;

    public final ButtonActionBinding featureLocked;

    public final TextView title;

    public LockableRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private LockableRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root refresh layout and slot 2 the recycler; 5 is the number of observer
        // slots used below.
        super(bindingComponent, view, 5, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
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

        // Storing the binding on the root lets the library find it from the view; invalidateAll
        // then schedules the first full pass.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered in slots 0 and 2 delivers changes only with a lifecycle owner, and
        // the included layout needs the same owner for its own observers.
        featureLocked.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is taken; the view model is registered in slot 1, replacing any earlier one
        // there, so its change notifications set bit 0x2.
        if (10 == variableId) {
            StatementCommentListViewModel viewModel = (StatementCommentListViewModel) variable;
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
            // The pass works on this local copy; bits set by callbacks after the clear wait for
            // the next pass.
            this.dirtyFlags = 0L;
        }

        Boolean viewModelEditModeActivatedGetValue = null;
        LiveData<Boolean> viewModelEditable = null;
        Boolean viewModelEditableGetValue = null;
        boolean viewModelEditableGetValueBoolean1 = false;

        boolean viewModelEditModeActivatedGetValueBoolean1 = false;
        StatementCommentListViewModel viewModel = this.mViewModel;

        ObservableBoolean viewModelLoadingState = null;

        boolean ViewLoading1 = false;

        boolean viewModelEditModeActivatedGetValueBoolean0 = false;
        boolean ViewLoading0 = false;
        boolean titleReadOnly1 = false;
        FeatureController viewModelLockedFeatureController = null;
        boolean recyclerReadOnly = false;
        LiveData<Boolean> viewModelEditModeActivated = null;
        ObservableField<Boolean> viewLockedFeatureControllerAccessAllowed = null;
        Boolean viewLockedFeatureControllerAccessAllowedF = null;
        boolean viewLockedFeatureControllerAccessAllowed1Boolean = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Bits 0x1, 0x2 or 0x20: a new edit-mode value, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read = viewModel.editModeActivated
                    viewModelEditModeActivated = viewModel.getEditModeActivated();
                }
                // Called even with a null LiveData so slot 0 drops its previous source when the
                // view model is missing.
                updateLiveDataRegistration(0, viewModelEditModeActivated);

                if (viewModelEditModeActivated != null) {
                    // read = (viewModel.editModeActivated).getValue()
                    viewModelEditModeActivatedGetValue = viewModelEditModeActivated.getValue();
                }

                // safeUnbox turns a null value into false, so an unset edit mode leaves refreshing
                // enabled.
                viewModelEditModeActivatedGetValueBoolean0 = safeUnbox(viewModelEditModeActivatedGetValue);
                // refreshing is only allowed outside edit mode
                viewModelEditModeActivatedGetValueBoolean1 = !viewModelEditModeActivatedGetValueBoolean0;
            }
            // The controller object depends only on the view model, so a new view model or full
            // invalidation (0x22) is enough to refetch it.
            if ((dirtyFlags & 0x22L) != 0) {

                if (viewModel != null) {
                    // read = viewModel.lockedFeatureController
                    viewModelLockedFeatureController = viewModel.getLockedFeatureController();
                }
            }
            // 0x2e covers the view model, editable, accessAllowed and invalidation bits, since all
            // of them feed the visibility of the title and list.
            if ((dirtyFlags & 0x2eL) != 0) {
                if (viewModel != null) {
                    // read = viewModel.editable
                    viewModelEditable = viewModel.getEditable();
                }
                updateLiveDataRegistration(2, viewModelEditable);

                if (viewModelEditable != null) {
                    // read = viewModel.editable.getValue()
                    viewModelEditableGetValue = viewModelEditable.getValue();
                }

                viewModelEditableGetValueBoolean1 = safeUnbox(viewModelEditableGetValue);
                // editable true sets 0x80 and then 0x100; false sets 0x40 and then 0x200, so each
                // outcome sets one bit inside the 0x280 mask below.
                if ((dirtyFlags & 0x2eL) != 0) {
                    if (viewModelEditableGetValueBoolean1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                ViewLoading1 = !viewModelEditableGetValueBoolean1;
                if ((dirtyFlags & 0x2eL) != 0) {
                    if (ViewLoading1) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // Loading state is refetched for a new view model, a loading change or invalidation
            // (0x32), and slot 4 observes the returned ObservableBoolean.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read = viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateRegistration(4, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read = viewModel.loadingState.f
                    ViewLoading0 = viewModelLoadingState.get();
                }
            }
        }
        // The controller is read again here because this block also runs when only accessAllowed
        // or editable changed, in which case the 0x22 block above left it null.
        if ((dirtyFlags & 0x280L) != 0) {

            if (viewModel != null) {
                // read = viewModel.lockedFeatureController
                viewModelLockedFeatureController = viewModel.getLockedFeatureController();
            }

            if (viewModelLockedFeatureController != null) {
                // read = viewModel.lockedFeatureController.accessAllowed
                viewLockedFeatureControllerAccessAllowed = viewModelLockedFeatureController.getAccessAllowed();
            }
            // Slot 3 tracks the access flag of the current controller; a null controller clears
            // the slot.
            updateRegistration(3, viewLockedFeatureControllerAccessAllowed);

            if (viewLockedFeatureControllerAccessAllowed != null) {
                // read = viewModel.lockedFeatureController.accessAllowed.f
                viewLockedFeatureControllerAccessAllowedF = viewLockedFeatureControllerAccessAllowed.get();
            }

            // A null access value counts as false, hiding both the title and the list.
            viewLockedFeatureControllerAccessAllowed1Boolean = safeUnbox(viewLockedFeatureControllerAccessAllowedF);
        }
        // Example: editable true with access true gives recyclerReadOnly true and titleReadOnly1
        // false, so only the list shows; editable false with access true shows only the title.
        if ((dirtyFlags & 0x2eL) != 0) {

            if (viewModelEditableGetValueBoolean1) {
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
            // These values go unused on this path because the setVisible calls below share the
            // same 0x2e test.
            recyclerReadOnly = false;
            titleReadOnly1 = false;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The included layout gets the controller only when the view model changes or
            // everything is invalidated, not on access changes.
            this.featureLocked.setViewModel(viewModelLockedFeatureController);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            ViewBindingsKt.setVisible(this.title, titleReadOnly1);
            ViewBindingsKt.setVisible(this.recyclerView, recyclerReadOnly);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Example: edit mode true gives false here and disables the refresh layout; a null
            // edit-mode value gives true.
            this.refreshLayout.setEnabled(viewModelEditModeActivatedGetValueBoolean1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the loadingState value on; a missing view model or loading state leaves
            // ViewLoading0 false.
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

        // The included layout's pending work counts as pending for this binding too.
        if (featureLocked.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside each block mask, 0x23, 0x22, 0x2e and 0x32, so the next pass
            // rereads every property.
            dirtyFlags = 32L;
        }
        // The included layout is invalidated as well so its own bindings run in the same pass
        // through executeBindingsOn.
        featureLocked.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot to bit: 0 edit mode 0x1, 1 view model 0x2, 2 editable 0x4, 3 accessAllowed 0x8, 4
        // loading 0x10.
        switch (localFieldId) {
            case 0: {
                LiveData<?> viewModelEditModeActivated = (LiveData<?>) object;
                // Only field id 0 marks the bit; any other field id on these objects returns false
                // and schedules no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                StatementCommentListViewModel viewModel = (StatementCommentListViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData<?> viewModelEditable = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                ObservableField<?> accessAllowed = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                ObservableBoolean loadingState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
}
