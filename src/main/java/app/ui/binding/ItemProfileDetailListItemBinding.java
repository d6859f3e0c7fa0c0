/*
 * Drives a recurring profile detail row whose only content is an included line-item layout with
 * its own binding. setVariable records which of the two inputs changed as bits in dirtyFlags.
 * executeBindings pushes just the changed values into the included binding and runs it in the same
 * pass. invalidateAll and hasPendingBindings reach through to the included binding as well, so
 * parent and child are always refreshed and queried together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.factories.detail.ListItem;
import app.invoice.forms.CurrencyFormatter;
import app.recurring.RecurringProfileEditor;
import app.statement.editor.EditableLineItem;

import com.galrodex.invoicely.android.R;

/**
 * Wraps the included line-item layout in a recurring profile's detail list and forwards a
 * ListItem.LineItem and a selected flag into it. Bits: 0x1 item, 0x2 selected, 0x4 full rebind.
 */
public class ItemProfileDetailListItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots; slot 1 holds the included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 means the include sits inside the view in slot 0, the container. Its binding
        // lands in slot 1, built from include_item_line_item.
        sIncludes.setIncludes(0, new String[]{"include_item_line_item"}, new int[]{1},
                new int[]{R.layout.include_item_line_item});
        // No views are looked up by id. The two slots come from the root and the include alone.
        sViewsWithIds = null;
    }
    public final LineItemBaseBinding includedBinding;
    public final FrameLayout container;
    public ListItem.LineItem item;
    public Boolean selected;
    /**
     * Every bit is set at start, so the row reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemProfileDetailListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProfileDetailListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includedBinding = (LineItemBaseBinding) bindings[1];
        // Marks the included binding as contained in this one. The field must be assigned before
        // the invalidateAll below, which calls into it.
        setContainedBinding(this.includedBinding);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both bindings share one lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 sets bit 0x1 and id 2 sets 0x2. Any other id is refused with false and changes
        // nothing.
        if (6 == variableId) {
            this.item = (ListItem.LineItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (2 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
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
        long dirtyFlags;
        // Copying and clearing under the lock means a setVariable arriving mid-pass sets bits for
        // the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItem.LineItem item = this.item;
        Boolean selected = this.selected;
        CurrencyFormatter itemFormatter = null;
        double itemAmount = 0.0;
        RecurringProfileEditor itemEditor = null;
        EditableLineItem itemLineItem = null;

        // A null item forwards 0.0 and nulls, which resets the included row.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemFormatter = item.getFormatter();
                itemEditor = item.getEditor();
                itemLineItem = item.getItem();
                itemAmount = item.getAmount();
            }
            // Each getter feeds a setter of another name: amount into setAmount, editor into
            // setSummary, formatter into setTaxInfo, and the editable line into setLineItem.
            this.includedBinding.setAmount(itemAmount);
            this.includedBinding.setSummary(itemEditor);
            this.includedBinding.setTaxInfo(itemFormatter);
            this.includedBinding.setLineItem(itemLineItem);
        }
        // 0x6 means the selected bit or the full-rebind bit. A null selected is forwarded as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedBinding.setSelected(selected);
        }
        // Executes the included binding's pending work now, so the values just pushed reach its
        // views in this same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the included row too, so a full rebind redraws both layouts.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row is pending if either this binding or the included one has unexecuted work.
        return includedBinding.hasPendingBindings();
    }
}
