/*
 * Drives a swipe-to-refresh list from a StatementPaymentListViewModel. The loading value switches
 * between the list and an empty-state text, processing enables or disables the refresh layout, and
 * isLoading goes to setLoading on that layout. Four sources are watched through registration slots
 * 0 to 3: loading, processing, the view model and isLoading. Each change reaches onFieldChange,
 * which marks a dirty bit. executeBindings re-reads only the values behind set bits and
 * re-registers each observed object as it reads it.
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

import app.di.statement.StatementPaymentListViewModel;
import app.invoice.forms.ViewBindingsKt;

public class RefreshListBinding2 extends RefreshListBinding {

    public final TextView emptyView;
    /**
     * Bits are 0x1 loading, 0x2 processing, 0x4 view model, 0x8 isLoading and 0x10 full rebind. A
     * view-model change sets 0x4, which every mask includes, so all three values are read again.
     */
    public long dirtyFlags = -1L;
    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of four observed-field slots matches the four registrations used in this
        // class.
        super(bindingComponent, root, 4, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            StatementPaymentListViewModel viewModel = (StatementPaymentListViewModel) variable;
            // Slot 2 listens to the view model itself, so its own change notifications with field
            // id 0 also set bit 0x4.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelProcessing((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModel((StatementPaymentListViewModel) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 counts as a change. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProcessing(LiveData<Boolean> ViewModelProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(StatementPaymentListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        boolean notViewModelLoadingValue = false;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        boolean viewModelIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProcessing = null;
        boolean notViewModelProcessingValue = false;
        app.di.statement.StatementPaymentListViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = ViewModel != null ? ViewModel.getLoading() : null;
                    // Re-registering here moves the observer to whatever LiveData the current view
                    // model returns, or drops it when there is no model. LiveData updates reach
                    // the binding only while a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // read !viewModel.loading.getValue()
                    notViewModelLoadingValue = ViewDataBinding.safeUnbox(!viewModelLoadingValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.isLoading
                    ViewModelIsLoading = ViewModel != null ? ViewModel.isLoading() : null;
                    updateRegistration(3, ViewModelIsLoading);


                    if (ViewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading = ViewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                            // read viewModel.processing
                    viewModelProcessing = ViewModel != null ? ViewModel.getProcessing() : null;
                    updateLiveDataRegistration(1, viewModelProcessing);


                    // read !viewModel.processing.getValue()
                    notViewModelProcessingValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelProcessing != null ? viewModelProcessing.getValue() : null));

            }
        }
        // Example: a loading value of null or false unboxes to false, so the empty view is shown
        // and the list hidden; true reverses both.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingsKt.setVisible(this.emptyView, notViewModelLoadingValue);
            ViewBindingsKt.setVisible(this.recyclerView, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The refresh layout stays enabled unless processing is true. A null value counts as
            // false and leaves it enabled.
            this.refreshLayout.setEnabled(notViewModelProcessingValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingsKt.setLoading(this.refreshLayout, viewModelIsLoading);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
