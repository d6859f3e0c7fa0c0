/*
 * Binds a mileage line row by passing values through to an included child layout, FilterBinding.
 * The row itself has no bound views. setVariable records mItem under bit 0x1 and mSelected under
 * bit 0x2, and invalidateAll sets bit 0x4 and also invalidates the child. executeBindings forwards
 * only the values whose bits are set, then runs the child's bindings in the same pass.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each reach into the child too.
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

public class ItemLineMileageBinding extends ItemLineBindingBase {

    /**
     * Two binding slots are used: slot 0 is the root frame, and slot 1 is filled by the
     * include_item_line_mileage layout nested inside it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"include_item_line_mileage"}, new int[]{1}, new int[]{R.layout.include_item_line_mileage});
    }

    public final FrameLayout rootFrame;

    /**
     * Bit 0x1 means a new item, bit 0x2 a new selected flag and bit 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public final FilterBinding includedItemBinding;

    public ItemLineMileageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLineMileageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includedItemBinding = (FilterBinding) bindings[1];
        if (this.includedItemBinding != null) {
            // Registering the child as contained links its rebind requests and lifecycle handling
            // to this binding.
            setContainedBinding(this.includedItemBinding);
        }
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so LiveData it observes follows this row's lifecycle.
        includedItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the line item and id 2 is the selected flag; any other id returns
        // false.
        if (6 == variableId) {
            this.mItem = (ListItem.LineItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (2 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItem.LineItem rowModel = mItem;
        Boolean selected = mSelected;
        CurrencyFormatter rowModelFormatter = null;
        double rowModelAmount = 0.0;
        RecurringProfileEditor rowModelEditor = null;
        EditableLineItem rowModelItem = null;

        // Mask 0x5 covers a new item or a full invalidation. For example, when only the selected
        // flag changed the flags are 0x2, 0x2 AND 0x5 is 0, and the item values are not pushed
        // again.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the child receives an amount of 0.0 and null formatter, editor and
            // item.
            if (rowModel != null) {
                rowModelFormatter = rowModel.getFormatter();
                rowModelEditor = rowModel.getEditor();
                rowModelItem = rowModel.getItem();
                rowModelAmount = rowModel.getAmount();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.includedItemBinding.setAmount(rowModelAmount);
            this.includedItemBinding.setFilterOption(rowModelEditor);
            this.includedItemBinding.setCurrency(rowModelFormatter);
            this.includedItemBinding.setSortOption(rowModelItem);
        }
        // Mask 0x6 covers a new selected flag or a full invalidation, so 0x4 from invalidateAll
        // pushes both groups of values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedItemBinding.setPaid(selected);
        }
        // Runs after the setters so the child binds the values just pushed within this same pass.
        executeBindingsOn(includedItemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work counts as pending for this row, even when the row's
        // flags are 0.
        if (includedItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child before requesting a rebind, so the next pass rebinds every value
        // in both layouts.
        includedItemBinding.invalidateAll();
        requestRebind();
    }
}
