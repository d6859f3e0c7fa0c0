/*
 * Hosts an included line-item layout inside a FrameLayout and feeds it the parts of a
 * StatementDetailItem.LineItem plus a selected flag. This binding owns the included child. It
 * passes its lifecycle owner, invalidation and pending-state checks on to the child. At the end of
 * each of its own passes it runs the child's bindings, so values handed over are applied at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrodex.invoicely.android.R;

import app.di.provider.statement.file.StatementDetailItem;

/**
 * Wraps an included line-item layout and forwards a StatementDetailItem.LineItem and a selected
 * flag into it. Bits: 0x1 item, 0x2 selected, 0x4 full rebind.
 */
public class LineItemsBinding extends ExpenseDetailBinding {

    /**
     * Declares that the view at binding index 0 includes include_item_line_item, whose binding
     * lands at index 1 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
                 new String[]{"include_item_line_item"},
                 new int[]{1},
                 new int[]{R.layout.include_item_line_item});
        sViewsWithIds = null;
    }
    public final LineItemBaseBinding includedBinding;
    public final FrameLayout container;
    public long dirtyFlags = -1L;
    public LineItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LineItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root, 0);
        this.includedBinding = (LineItemBaseBinding) bindings[1];
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (StatementDetailItem.LineItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else  if (2 == variableId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        app.statement.editor.StatementEditor viewModelEditor = null;
        app.invoice.forms.CurrencyFormatter viewModelFormatter = null;
        app.statement.editor.EditableLineItem viewModelItem = null;
        double viewModelAmount = 0.0;
        app.di.provider.statement.file.StatementDetailItem.LineItem viewModel = (app.di.provider.statement.file.StatementDetailItem.LineItem) this.viewModel;
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editor
                    viewModelEditor = viewModel.getEditor();
                    // read viewModel.formatter
                    viewModelFormatter = viewModel.getFormatter();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.includedBinding.setAmount(viewModelAmount);
            this.includedBinding.setSummary(viewModelEditor);
            this.includedBinding.setTaxInfo(viewModelFormatter);
            this.includedBinding.setLineItem(viewModelItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedBinding.setSelected(selected);
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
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
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
