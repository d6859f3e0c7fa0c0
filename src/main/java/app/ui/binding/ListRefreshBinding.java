/*
 * Binds a trash list screen: a swipe refresh layout, a recycler and a text view driven by the
 * trash view model. executeBindings reads the isLoading observable for the refresh spinner and the
 * hasItems LiveData to choose whether the recycler or the text view is visible. Each is registered
 * in its own slot, so a change to one rereads only that value. setVariable registers the view
 * model itself in slot 0, and its bit reruns both reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.invoice.forms.ViewBindingsKt;
import app.dashboard.presenter.TrashListViewModel;

/**
 * Binds the trash list. Bits 0x1 view model, 0x2 isLoading, 0x4 hasItems LiveData, 0x8 full
 * refresh. No id table is needed because all three views are found by tag.
 */
public class ListRefreshBinding extends RecyclerRefreshBaseBinding {

    public long mDirtyFlags = -1L;
    /**
     * The text view in slot 2, shown only when hasItems does not hold true.
     */
    public final TextView mboundView2;

    public ListRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 slots: the view model in 0, isLoading in 1 and hasItems in 2.
        super(bindingComponent, root, 3,
                (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        this.refresh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            TrashListViewModel viewModel = (TrashListViewModel) variable;
            // Slot 0 replaces the listener of any earlier view model, so that model's changes no
            // longer mark this binding dirty.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // The flags are copied and cleared under the lock; a change during binding sets new bits
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrashListViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueviewModelIsLoadingValue = false;
        boolean viewModelIsLoadingGet;
        boolean viewModelHasItemsValue;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is isLoading, the view model and a full refresh; 0xd below is the same with
            // hasItems in place of isLoading.
            if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.isLoading
                ObservableBoolean viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;

                // Registering again on each read keeps slot 1 on the current view model's
                // observable. With no view model or observable, the spinner gets false.
                updateRegistration(1, viewModelIsLoading);

                viewModelIsLoadingGet = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
            } else {
                viewModelIsLoadingGet = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.hasItems
                LiveData<Boolean> viewModelHasItems = viewModel != null ? viewModel.getHasItems()
                        : null;

                // LiveData in slot 2 is observed only while a lifecycle owner is set on the
                // binding. safeUnbox turns a null value into false, so a missing view model hides
                // the recycler and shows the text.
                updateLiveDataRegistration(2, viewModelHasItems);

                viewModelHasItemsValue = ViewDataBinding.safeUnbox(viewModelHasItems != null ? viewModelHasItems.getValue() : null);

                // The text view is the opposite of the recycler: when hasItems holds true the list
                // shows and the text hides, and the reverse when it does not.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueviewModelIsLoadingValue = ViewDataBinding.safeUnbox(!viewModelHasItemsValue);
            } else {
                viewModelHasItemsValue = false;
            }
        } else {
            // With none of the four bits set nothing is reread, and both guarded blocks below are
            // skipped.
            viewModelHasItemsValue = false;
            viewModelIsLoadingGet = false;
        }
        // Example: a hasItems change sets 0x4. 0x4 & 0xb is 0, so isLoading is not reread and the
        // spinner is left as it is, while 0x4 & 0xd is 4, so both visibilities are set.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueviewModelIsLoadingValue);
            ViewBindingsKt.setVisible(this.recycler, viewModelHasItemsValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The refresh spinner follows the isLoading observable, which is separate from the
            // hasItems LiveData that controls which view is shown.
            ViewBindingsKt.setLoading(this.refresh, viewModelIsLoadingGet);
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
            // The full-refresh bit 0x8 is in both 0xb and 0xd, so the first pass sets the spinner
            // and both visibilities.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((TrashListViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(TrashListViewModel ViewModel, int fieldId) {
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

    private boolean onChangeViewModelIsLoading(
            ObservableBoolean ViewModelIsLoading, int fieldId) {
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

    private boolean onChangeViewModelLoading(
            LiveData<Boolean> ViewModelLoading, int fieldId) {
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

    // flag mapping
    // flag 0 viewModel
    // flag 1 viewModel.isLoading
    // flag 2 viewModel.hasItems
    // flag 3 invalidateAll
}
