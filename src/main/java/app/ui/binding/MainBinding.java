/*
 * Binds the main screen layout to a MainViewModel, using the model's loading flag to show or hide
 * contentView. setVariable stores and registers the model, and onFieldChange turns change
 * notifications into dirty bits. executeBindings reads and clears those bits under the same lock
 * on this before applying the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.custom.NonSwipeableViewPager;
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.invoice.forms.ViewBindingsKt;
import app.di.time.MainViewModel;

public class MainBinding extends MainActivityBinding {
    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0, the root ConstraintLayout, is
     * found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit 1: loading, bit 2: view model, bit 4: full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.includeBannerGetPro, 1);
        sparseIntArray.put(R.id.mainAppBar, 2);
        sparseIntArray.put(R.id.mainContentViewPager, 3);
        sparseIntArray.put(R.id.mainBottomNavigationView, 4);
    }

    public MainBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the loading flag and 1 is the model.
        super(dataBindingComponent, view, 2, (View) bindings[1], (SearchAppBarLayout) bindings[2], (BottomNavigationView) bindings[4], (NonSwipeableViewPager) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this binding on the root view for DataBindingUtil lookups; invalidateAll then
        // replaces the initial -1 with bit 4 and schedules the first pass.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean observableBoolean = null;
        MainViewModel mainViewModel = this.holder;
        boolean loadingValue = false;
        // 7 covers every bit, so any pending change re-fetches the loading observable and
        // re-registers it as local field 0. With no model, the registration is dropped and
        // loadingValue stays false.
        if ((dirty & 7) != 0) {
            if (mainViewModel != null) {
                observableBoolean = mainViewModel.isLoading();
            }
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                loadingValue = observableBoolean.get();
            }
        }
        // contentView is visible exactly while loading is true, and hidden when no model is set.
        if ((dirty & 7) != 0) {
            ViewBindingsKt.setVisible(this.contentView, loadingValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            MainViewModel mainViewModel = (MainViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        MainViewModel mainViewModel = (MainViewModel) variable;
        updateRegistration(1, mainViewModel);
        this.holder = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }
}
