/*
 * Binds a category list layout to a CategoryListViewModel and keeps a swipe-refresh indicator in
 * step with the view model's loading flag. Pending work is tracked as bits in dirtyFlags: bit 1
 * for a new or changed view model, bit 2 for a change in the observed loading boolean, and bit 4
 * for a full invalidation. setVariable and the onFieldChange handlers set bits and ask for a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes the
 * loading state to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrodex.invoicely.android.R;

import app.di.category.CategoryListViewModel;
import app.invoice.forms.ViewBindingsKt;

public class CategoryItemsBinding extends SwipeRefreshBindingBase {

    /**
     * Maps the recycler view's resource id to its slot in the array built by mapBindings; slot 0
     * holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.categoryItemsRecyclerView, 1);
    }

    public CategoryItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private CategoryItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: slot 0 for the view model, slot
        // 1 for its loading flag.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1],
            (SwipeRefreshLayout) bindings[0]);

        swipeRefresh.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean changed = true;

        // variable id 10 is the view model
        if (10 == variableId) {
            CategoryListViewModel viewModel = (CategoryListViewModel) object;
            // Registers the view model as observable slot 0, so its change notices come back
            // through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isLoading = false;
        ObservableBoolean loadingCallback = null;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a change that arrives during the
            // view update sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                loadingCallback = viewModel.getLoading();
            }
            // Re-registers slot 1 on every pass, so a new view model swaps which loading flag is
            // watched; with no view model, null is registered and isLoading stays false.
            updateRegistration(1, loadingCallback);
            isLoading = (loadingCallback != null) ? loadingCallback.get() : false;
        }

        // Example: the loading flag flips, onFieldChange sets bit 2, and 2 & 7 is non-zero, so the
        // indicator gets the new value.
        if ((dirtyFlags & 7) != 0) {
            ViewBindingsKt.setLoading(swipeRefresh, isLoading);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which the mask 7 in executeBindings still matches, so the loading
            // state is read again.
            dirtyFlags = 1 << 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((CategoryListViewModel) object, fieldId);

            case 1 :
                return onFieldChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChange(CategoryListViewModel object, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

}
