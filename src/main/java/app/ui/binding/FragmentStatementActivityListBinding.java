/*
 * Binds a statement's activity list layout on top of RefreshableListBindingBase. mapBindings finds
 * two views, and the constructor tags the root and schedules a first pass. A bit mask guarded by
 * the binding's monitor records what setVariable and invalidateAll asked for.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statement.di.StatementActivityListViewModel;

/**
 * Binding of a statement's activity list: a refresh layout around the list. The view model is only held;
 * the fragment drives both views itself. Bits: 0x1 view model, 0x2 full rebind.
 */
public class FragmentStatementActivityListBinding extends RefreshableListBindingBase {

    /**
     * -1 sets all bits, so the binding counts as pending from creation. The constructor's
     * invalidateAll then leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentStatementActivityListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots with no id map: 0 refresh layout, 1 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentStatementActivityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout is slot 0 and the list is slot 1, the reverse of the superclass's
        // argument order. A layout with the views the other way round fails at these casts.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Puts this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 10 is accepted. It stores the inherited mViewModel, raises 0x1 and requests a
        // pass, whose executeBindings then touches no view.
        if (10 == variableId) {
            this.mViewModel = (StatementActivityListViewModel) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass. hasPendingBindings reads false afterwards until
        // something is set or invalidated again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
