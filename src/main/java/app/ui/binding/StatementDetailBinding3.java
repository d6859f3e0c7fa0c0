/*
 * Binds a statement detail list screen, whose container, swipe refresh layout and list come from
 * the layout. executeBindings reads three values from the view model: the loading LiveData,
 * sortState and dialogState. These set the container's highlight, whether the refresh layout is
 * enabled, and its loading indicator. setVariable registers the view model in slot 1, whose bit
 * rereads all three, while a change to one value sets only its own bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.invoice.forms.ViewBindingsKt;
import app.di.provider.statement.file.BaseStatementDetailListViewModel;
import app.di.provider.statement.file.StatementDetailListViewModel;

import com.galrodex.invoicely.android.R;

public class StatementDetailBinding3 extends RefreshRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the list needs an id entry, at slot 2. The container in slot 0 and the refresh
        // layout in slot 1 are found by binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.statementDetailList, 2);
    }

    public StatementDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatementDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4,
                (RecyclerView) bindings[2], (ConstraintLayout) bindings[0],
                (SwipeRefreshLayout) bindings[1]);
        this.container.setTag(null);
        this.refresh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            StatementDetailListViewModel viewModel = (StatementDetailListViewModel) variable;
            // Slot 1 replaces any listener on an earlier view model.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during binding set new bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseStatementDetailListViewModel viewModel = this.viewModel;
        boolean viewModelSortStateGet = false;
        boolean viewModelDialogStateGet = false;
        boolean viewModelLoadingValue = false;
        // 0x1f covers all five bits, and each inner mask is one value's bit plus 0x2 and 0x10.
        // Example: a sortState change sets 0x4, which matches only 0x16, so only
        // refresh.setEnabled runs and neither the LiveData nor dialogState is reread.
        if ((dirtyFlags & 0x1fL) != 0) {
            ObservableBoolean viewModelDialogState = null;
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading()
                        : null;

                // The LiveData in slot 0 is observed only while a lifecycle owner is set.
                // safeUnbox turns a null value into false, so the container is not highlighted.
                updateLiveDataRegistration(0, viewModelLoading);

                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.sortState
                ObservableBoolean viewModelSortState = viewModel != null ? viewModel.getSortState() : null;

                updateRegistration(2, viewModelSortState);

                // A missing view model or observable gives false, which disables the refresh
                // layout.
                viewModelSortStateGet = viewModelSortState != null ? viewModelSortState.get() : false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.dialogState
                if (viewModel != null) {
                    viewModelDialogState = viewModel.getDialogState();
                }

                // Registering null when there is no view model clears slot 3, so a dialogState
                // from an earlier view model no longer triggers rebinds.
                updateRegistration(3, viewModelDialogState);

                viewModelDialogStateGet = viewModelDialogState != null ? viewModelDialogState.get() : false;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingsKt.setHighlighted(this.container, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Whether the refresh layout is enabled follows sortState, while its loading indicator
            // below follows dialogState.
            this.refresh.setEnabled(viewModelSortStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setLoading(this.refresh, viewModelDialogStateGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x10 is in every mask, so the first pass reads and binds all
            // three values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot used when the value was registered; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((StatementDetailListViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSortState((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelDialogState((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(
            LiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(StatementDetailListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSortState(
            ObservableBoolean ViewModelSortState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDialogState(
            ObservableBoolean ViewModelDialogState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 is a change of the whole observable; any other field id is
                    // ignored and returns false.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // flag mapping
    // flag 0 viewModel.loading
    // flag 1 viewModel
    // flag 2 viewModel.sortState
    // flag 3 viewModel.dialogState
    // flag 4 invalidateAll
}
