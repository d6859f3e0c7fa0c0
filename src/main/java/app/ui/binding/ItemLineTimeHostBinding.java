/*
 * Hosts an included layout whose binding, timeBinding, receives values unpacked from a
 * StatementDetailItem.LineItem plus a selected flag. setVariable stores the item (bit 0x1) or the
 * flag (bit 0x2). executeBindings feeds the child's setters and then runs the child's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the child as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.provider.statement.file.StatementDetailItem;
import app.invoice.forms.CurrencyFormatter;
import app.statement.editor.EditableLineItem;
import app.statement.editor.StatementEditor;
import com.galrodex.invoicely.android.R;

public class ItemLineTimeHostBinding extends SelectableItemBinding2 {

    public final FilterBinding2 timeBinding;
    public final FrameLayout container;

    /**
     * Declares that the layout in slot 0 includes include_item_line_time, whose binding
     * mapBindings places in slot 1; the array is sized for two slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"include_item_line_time"}, new int[] {1}, new int[] {R.layout.include_item_line_time});
        sViewsWithIds = null;
    }


    public long mDirtyFlags = -1L;

    public ItemLineTimeHostBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemLineTimeHostBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        timeBinding = (FilterBinding2) bindings[1];
        if (timeBinding != null) {
                // Registers the included binding as contained in this one, linking the two.
                setContainedBinding(timeBinding);
        }
        container = (FrameLayout) bindings[0];
        container.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    /**
     * Forwards the owner so the child's observed data follows the same lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object item){

        boolean variableSet = true;
        // 6 is the item variable id and 2 is the selected flag; each value is cast on assignment.
        if (6 == variableId) {
            this.item = (StatementDetailItem.LineItem)item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();

        }
        else if (2 == variableId) {
            this.selected = (Boolean)item;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();

        }
        else {
            variableSet = false;
        }

        return variableSet;
    }



    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final StatementDetailItem.LineItem item_ = (StatementDetailItem.LineItem) item;
        final Boolean selected_ = selected;
        double total = 0.0;
        CurrencyFormatter source_currency = null;
        StatementEditor summary = null;
        EditableLineItem timeState = null;

        // 0x5 is the item bit or the full bit 0x4. With a null item the child receives total 0.0
        // and null for the other three values.
        if ((dirtyFlags & 0x5L) != 0L) {

                if (item_ != null) {
                    // read item.formatter
                    source_currency = item_.getFormatter();
                    // read item.editor
                    summary = item_.getEditor();
                    // read item.item
                    timeState = item_.getItem();
                    // read item.amount
                    total = item_.getAmount();
                }
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            // The mapping is editor to setSortOption, formatter to setCurrency, and the inner line
            // item to setFilterOption.
            timeBinding.setTotal(total);
            timeBinding.setSortOption(summary);
            timeBinding.setCurrency(source_currency);
            timeBinding.setFilterOption(timeState);
        }
        // 0x6 is the selected bit or the full bit; the Boolean is passed as is, so it may be null.
        if ((dirtyFlags & 0x6L) != 0L) {
            timeBinding.setEnabled(selected_);
        }
        // Runs the child's bindings now, in the same pass, rather than waiting for the child's own
        // scheduled rebind.
        executeBindingsOn(this.timeBinding);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has some, even if the parent's own bits are clear.
        if (timeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full bit, which both masks above include. The child is invalidated too, so
            // both sides rebind fully.
            mDirtyFlags = 4;
        }
        timeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
