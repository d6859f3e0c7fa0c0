/*
 * Concrete binding for a selectable expense line item whose visible content lives in an included
 * layout bound through ChipFilterBinding. setVariable stores either the LineItem or the selection
 * flag inherited from SelectableItemBinding, marks a dirty bit and schedules a rebind.
 * executeBindings then reads and clears the flags under lock and pushes only the changed values
 * into the included binding before running it. invalidateAll and hasPendingBindings also reach
 * into the included binding, so both layers refresh and report together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.provider.statement.file.StatementDetailItem;
import app.statement.editor.EditableLineItem;
import app.statement.editor.StatementEditor;

import com.galrodex.invoicely.android.R;

public class ItemLineExpenseBinding extends SelectableItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1 = item changed, 0x2 = selected changed, 0x4 = everything invalidated
    public long mDirtyFlags;
    public final ChipFilterBinding itemLineExpense;
    public final FrameLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // The root view at index 0 contains one include, whose binding lands at index 1 of the
        // bindings array.
        includedLayouts.setIncludes(0, new String[]{"include_item_line_expense"}, new int[]{1}, new int[]{R.layout.include_item_line_expense});
        sViewsWithIds = null;
    }

    public ItemLineExpenseBinding(DataBindingComponent bindingComponent, View view) {
        // The array size is 2: the root FrameLayout at index 0 and the included binding at index
        // 1. No other views are mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemLineExpenseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable local fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ChipFilterBinding chipFilterBinding = (ChipFilterBinding) bindings[1];
        this.itemLineExpense = chipFilterBinding;
        // Only a non-null included binding is registered as contained in this one.
        if (chipFilterBinding != null) {
            setContainedBinding(chipFilterBinding);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding.
        this.itemLineExpense.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 carries the LineItem (bit 0x1) and id 2 the selection flag (bit 0x2). Each case
        // notifies observers of that property and requests a rebind; any other id returns false.
        if (6 == variableId) {
            this.mItem = (StatementDetailItem.LineItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            this.mSelected = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        return true;
    }

    @Override 
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatementDetailItem.LineItem item = this.mItem;
        EditableLineItem editableLineItem = null;
        Boolean selected = this.mSelected;
        // Bit 0x4, the full invalidation, is in both masks: 5 is item or all, and 6 is selected or
        // all, so after invalidateAll both branches run. For example, flags of 0x2 give itemDirty
        // 0, so only the selection is pushed.
        long itemDirty = 5L & dirtyFlags;
        StatementEditor statementEditor = null;
        if (itemDirty != 0) {
            // A null item leaves both the editor and the line item null, so the include receives
            // null status and category.
            if (item != null) {
                statementEditor = item.getEditor();
                editableLineItem = item.getItem();
            }
        }
        if ((6L & dirtyFlags) != 0) {
            this.itemLineExpense.setSelected(selected);
        }
        // The editor goes to the include's status variable and the editable line item to its
        // category.
        if (itemDirty != 0) {
            this.itemLineExpense.setStatus(statementEditor);
            this.itemLineExpense.setCategory(editableLineItem);
        }
        // Evaluates the included binding in the same pass, so the values just set reach its views.
        executeBindingsOn(this.itemLineExpense);
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which both masks in executeBindings test, and also invalidates
            // the include.
            this.mDirtyFlags = 4L;
        }
        this.itemLineExpense.invalidateAll();
        requestRebind();
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (this.itemLineExpense.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
