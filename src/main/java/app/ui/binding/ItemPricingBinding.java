/*
 * Binds a PricingItem and a Boolean flag to a FrameLayout whose only content is an included layout
 * with its own binding. Setting either variable ORs in a dirty bit and requests a rebind.
 * executeBindings then pushes the item's formatter, editor and pricing item, along with the flag,
 * into the included binding and runs that binding at once. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included binding, so both update together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrodex.invoicely.android.R;

import app.statement.editor.EditablePricingItem;
import app.recurring.RecurringProfileEditor;
import app.invoice.forms.CurrencyFormatter;
import app.di.factories.detail.ListItem.PricingItem;

public class ItemPricingBinding extends BooleanFieldBinding {

    /**
     * Declares that the view in slot 0 holds an include of include_item_pricing_item, whose
     * binding goes in slot 1; 2 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public final SearchFilterBinding pricingItemBinding;

    /**
     * The bits are 1 for the item, 2 for the flag and 4 for a full invalidation.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_item_pricing_item"}, new int[]{1}, new int[]{R.layout.include_item_pricing_item});
        // No child view needs lookup by id, because only the root and the include are reached.
        sViewsWithIds = null;
    }

    public ItemPricingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPricingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pricingItemBinding = (SearchFilterBinding) bindings[1];
        // Makes this binding the container of the included one, so a rebind requested by the child
        // is routed through this binding.
        if (this.pricingItemBinding != null) {
            setContainedBinding(this.pricingItemBinding);
        }
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.pricingItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 6 is the item and variable 2 is the flag. Each sets its own bit, so
        // executeBindings updates only what changed, and any other id returns false.
        if (6 == variableId) {
            this.viewModel = (PricingItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        } else if (2 == variableId) {
            // Casting null to Boolean is allowed, so binding null clears the flag.
            this.enabledFlag = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final PricingItem viewModel = (PricingItem) this.viewModel;
        final Boolean enabledFlag = this.enabledFlag;
        RecurringProfileEditor searchFilter = null;
        CurrencyFormatter filterState = null;
        EditablePricingItem sortOption = null;
        // Mask 5 is the item bit plus the invalidation bit. For example, setting only the flag
        // leaves dirty at 2: 2 & 5 = 0, so these getters are skipped, while 2 & 6 = 2 updates the
        // flag below. With a null item, the three values stay null and are passed on as null.
        if ((dirtyFlags & 5) != 0 && viewModel != null) {
            filterState = viewModel.getFormatter();
            searchFilter = viewModel.getEditor();
            sortOption = viewModel.getPricingItem();
        }
        if ((dirtyFlags & 6) != 0) {
            this.pricingItemBinding.setLoading(enabledFlag);
        }
        // The formatter goes to setFilterState, the editor to setSearchFilter and the pricing item
        // to setSortOption.
        if ((dirtyFlags & 5) != 0) {
            this.pricingItemBinding.setSearchFilter(searchFilter);
            this.pricingItemBinding.setFilterState(filterState);
            this.pricingItemBinding.setSortOption(sortOption);
        }
        // Runs the included binding's pending work now, instead of waiting for a separate pass.
        executeBindingsOn(this.pricingItemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this one.
        if (this.pricingItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Because 4 falls within both mask 5 and mask 6,
            // executeBindings sets every value.
            this.mDirtyFlags = 4;
        }
        this.pricingItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so nothing arrives here
        // to mark dirty.
        return false;
    }
}
