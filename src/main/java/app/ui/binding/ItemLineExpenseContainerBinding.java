/*
 * Binds a container layout that wraps one included layout, passing the line item's editor, the
 * item itself and a loading flag into that included binding. Each variable sets a bit in
 * dirtyFlags (0x1 line item, 0x2 loading, 0x4 full invalidation) and requests a rebind.
 * executeBindings then pushes only the values whose bits are set and runs the included binding's
 * pending work in the same pass. The included binding also shares this binding's lifecycle owner
 * and invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.factories.detail.ListItem.LineItem;
import app.statement.editor.EditableLineItem;
import app.recurring.RecurringProfileEditor;

import com.galrodex.invoicely.android.R;

public class ItemLineExpenseContainerBinding extends ToggleBinding {

    /**
     * Declares one include at root index 0: the include_item_line_expense layout, placed in view
     * slot 1, which mapBindings turns into its own binding object.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts.setIncludes(0,
                new String[] {"include_item_line_expense"},
                new int[] {1},
                new int[] {R.layout.include_item_line_expense});
        // No views are looked up by id here, so mapBindings sees only tagged views and the
        // include.
        sViewsWithIds = null;
    }

    // Bit set of pending changes; -1 until the first rebind.
    public long dirtyFlags = -1;
    public final ChipFilterBinding includedLineExpense;
    public final FrameLayout rootLayout;

    public ItemLineExpenseContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private ItemLineExpenseContainerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);

        this.includedLineExpense = (ChipFilterBinding) views[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includedLineExpense);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // this binding's lifecycle.
        this.includedLineExpense.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {

        // Variable id 6 takes the line item and id 2 takes the loading flag. Any other id returns
        // false, which tells the caller the variable was not handled. A value of the wrong type
        // for either id fails the cast.
        if (6 == variableId) {
            this.viewModel = (LineItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.loading = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LineItem viewModel = (LineItem) this.viewModel;

        Boolean loading = this.loading;

        RecurringProfileEditor status = null;

        // Bit 0x1 (line item) or bit 0x4 (full invalidation) makes the editor and item be read
        // again. A null line item pushes both as null. Example: after setVariable(2, true) only
        // 0x2 is set, so the 0x6 mask matches but 0x5 does not, and only setSelected runs.
        long viewModelFlags = dirtyFlags & 0x5L;
        EditableLineItem category;
        if (viewModelFlags != 0 && viewModel != null) {
            status = viewModel.getEditor();
            category = viewModel.getItem();
        } else {
            category = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLineExpense.setSelected(loading);
        }

        if (viewModelFlags != 0) {
            this.includedLineExpense.setStatus(status);
            this.includedLineExpense.setCategory(category);
        }

        // Runs the included binding's pending bindings now, so its views show the values just set
        // within this same pass.
        executeBindingsOn(this.includedLineExpense);
    }
    /**
     * Whether this binding or the included one has binding expressions waiting to be re-evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, because this binding's
        // executeBindings is what runs it.
        if (includedLineExpense.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all binding expressions, including the included layout's, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 and the 0x6 masks, so the next pass pushes every value to
            // the included binding.
            dirtyFlags = 0x4;
        }
        includedLineExpense.invalidateAll();
        requestRebind();
    }

    /**
     * Marks binding expressions dirty when an observed value changes; this binding observes none.
     *
     * @param localFieldId the local id of the observed value
     * @param object the observed value
     * @param fieldId the BR id of the changed property
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
