/*
 * Wraps an included pricing-item layout in a frame and passes data down to it. The PricingItem
 * view model supplies a formatter, a pricing item and an editor, while a separate checked Boolean
 * is forwarded unchanged. Bits 0x1 (viewModel), 0x2 (checked) and 0x4 (full rebind) let
 * executeBindings push only the values that changed, after which it runs the child's bindings at
 * once. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child binding,
 * which keeps parent and child in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.provider.statement.file.StatementDetailItem.PricingItem;
import app.invoice.forms.CurrencyFormatter;
import app.statement.editor.EditablePricingItem;
import app.statement.editor.StatementEditor;

import com.galrodex.invoicely.android.R;

public class ItemPricingFrameBinding extends CheckedBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Two slots: the layout at slot 0 includes include_item_pricing_item, whose binding is
        // placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[] {"include_item_pricing_item"}, new int[] {1}, new int[] {R.layout.include_item_pricing_item});
        // Without an id map, mapBindings finds only tagged views and the include.
        viewIds = null;
    }
    // views
    public final FrameLayout containerLayout;
    public final IncludePricingItemBinding pricingItemBinding;

    public ItemPricingFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ItemPricingFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.pricingItemBinding = (IncludePricingItemBinding) bindings[1];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.pricingItemBinding);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its own views are rebound and not only the values
        // pushed into it.
        pricingItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock; pending work in the child alone makes the frame report pending
        // bindings.
        if (pricingItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 sets viewModel and id 2 sets checked, each with its own bit, so changing one value
        // does not push the other again.
        if (6 == variableId) {
            this.viewModel = (PricingItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mChecked = (java.lang.Boolean) variable;
            synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle as the frame.
        pricingItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PricingItem viewModel = this.viewModel;
        CurrencyFormatter viewModelFormatter = null;
        java.lang.Boolean checked = this.mChecked;
        EditablePricingItem viewModelPricingItem = null;
        StatementEditor viewModelEditor = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formatter
                    viewModelFormatter = viewModel.getFormatter();
                    // read viewModel.pricingItem
                    viewModelPricingItem = viewModel.getPricingItem();
                    // read viewModel.editor
                    viewModelEditor = viewModel.getEditor();
                }
        }
        // Mask 0x6 covers checked (0x2) or a full rebind (0x4). For example, if only
        // setVariable(2, ...) ran, dirty is 0x2: setChecked runs here, and 0x2 & 0x5 = 0 skips the
        // model fields below.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null checked value is passed through to the child unchanged.
            this.pricingItemBinding.setChecked(checked);
        }
        // With a null viewModel, the child receives null for the pricing item, the formatter and
        // the editor.
        if ((dirtyFlags & 0x5L) != 0) {

            this.pricingItemBinding.setPricingItem(viewModelPricingItem);
            this.pricingItemBinding.setFormatter(viewModelFormatter);
            this.pricingItemBinding.setEditor(viewModelEditor);
        }
        // Runs the child's pending bindings now instead of waiting for a rebind scheduled
        // separately.
        executeBindingsOn(pricingItemBinding);
    }
    // dirty flag: 0x1 viewModel set, 0x2 checked set, 0x4 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
