/*
 * Drives the search screen from a SearchViewModel: a message text and a has-results flag decide
 * whether the empty-state text or the result list is visible. The view model is observed in slot
 * 0, its has-results flag in slot 1 and its message in slot 2, and each change sets its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings reads only the groups whose mask matches the
 * snapshot, registering the observables it reads again, and then updates the text and the two
 * visibilities. Bit 8 is the full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.forms.StringLiveData;
import app.invoice.forms.ViewBindingsKt;
import app.di.factories.download.SearchViewModel;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.custom.SearchView;

public class SearchScreenBinding extends SearchListBinding {

    /**
     * The nested scroll view at slot 4 and the search view at slot 3 have no expressions but still
     * reach the base class fields through this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchNestedScrollView, 4);
        sViewsWithIds.put(R.id.searchSearchView, 3);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags;
    public final CoordinatorLayout mboundView0;

    public SearchScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, for the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[2], (NestedScrollView) bindings[4], (RecyclerView) bindings[1], (SearchView) bindings[3]
        );
        mDirtyFlags = -1L;
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        emptyText.setTag(null);
        list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit; 1 is the view model, 2 the has-results flag and 4 the
            // message.
            mDirtyFlags = 8L;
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
        // Starts true and is cleared only for an unknown variable id.
        boolean bWasVariableSet = true;
        // 10 is the id of the view model variable
        if (10 == variableId) {
            SearchViewModel ViewModel = (SearchViewModel) variable;
            // Registering the view model in slot 0 makes its own notifications set bit 1, which
            // both masks include.
            updateRegistration(0, ViewModel);
            viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            bWasVariableSet = false;
        }
        return bWasVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to field id 0, the all-properties id, and sets the bit of its
        // slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchViewModel) object, fieldId);
            case 1:
                return onChangeViewModelHasResults((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMessage((StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasResults(ObservableBoolean viewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(StringLiveData viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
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

        SearchViewModel viewModel = this.viewModel;
        java.lang.String viewModelMessageGet = null;
        boolean viewModelHasResultsGet = false;
        boolean messageVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is bits 8, 2 and 1.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableBoolean viewModelHasResults = null;
                if (viewModel != null) {
                    viewModelHasResults = viewModel.getHasResults();
                }
                // Registering again follows whichever flag the current view model returns; a null
                // drops the previous observer.
                updateRegistration(1, viewModelHasResults);
                if (viewModelHasResults != null) {
                    viewModelHasResultsGet = viewModelHasResults.get();
                }
                // The message is visible exactly when there are no results. With no view model,
                // hasResults reads false, so the message shows and the list hides.
                messageVisible = !viewModelHasResultsGet;
            }

            // 0xd is bits 8, 4 and 1; the text comes from getSearchMessage.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getSearchMessage();
                }
                updateRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both visibilities come from the same flag, so exactly one of the empty text and the
            // list is visible; hasResults true shows the list and hides the text.
            ViewBindingsKt.setVisible(this.emptyText, messageVisible);
            ViewBindingsKt.setVisible(this.list, viewModelHasResultsGet);
        }
    }
}
