/*
 * Binds a mileage line row by forwarding values into an included FilterBinding instead of writing
 * views itself. setVariable accepts a LineItem (id 6) or an enabled Boolean (id 2), sets that
 * input's own dirty bit and schedules a rebind. executeBindings unpacks the item's formatter,
 * editor, inner item and amount into four include setters, passes the enabled flag to setPaid, and
 * then runs the include's pending bindings. Lifecycle owner, invalidation and pending state are
 * all passed on to the include, so the parent and the include bind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrodex.invoicely.android.R;

import app.statement.editor.EditableLineItem;
import app.statement.editor.StatementEditor;
import app.invoice.forms.CurrencyFormatter;
import app.di.provider.statement.file.StatementDetailItem;

public class ItemMileageBinding extends StatusBinding {

    /**
     * One include, include_item_line_mileage, sits inside the view at index 0 and takes slot 1; 2
     * is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    public static final SparseIntArray viewsIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"include_item_line_mileage"}, new int[]{1}, new int[]{R.layout.include_item_line_mileage});
        // No view is found by id alone, so mapBindings gets a null table.
        viewsIds = null;
    }

    public final FilterBinding mileageInclude;
    public final FrameLayout frame;
    // Bits: 0x1 category, 0x2 enabled, 0x4 initial bind.
    public long dirtyFlags;

    public ItemMileageBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, ItemMileageBinding.includedLayouts, ItemMileageBinding.viewsIds));
    }

    private ItemMileageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // Slot 1 holds the binding that mapBindings created for the include.
        this.mileageInclude = (FilterBinding) array[1];
        if (this.mileageInclude != null) {
            // Links the include to this binding as its child.
            setContainedBinding(this.mileageInclude);
        }
        (this.frame = (FrameLayout) array[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so any lifecycle-aware observation inside it follows
        // this binding's owner.
        this.mileageInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Each accepted id sets its own bit, so executeBindings can skip the setters whose input
        // did not change; any other id returns false.
        if (6 == variableId) {
            this.category = (StatementDetailItem.LineItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            // A null Boolean is stored as is and reaches setPaid unchanged.
            this.enabled = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final StatementDetailItem.LineItem category = this.category;
        final Boolean enabled = this.enabled;
        double amount = 0.0;
        StatementEditor status = null;
        // 0x5 joins the line-item bit and the initial-bind bit: flags of 0x4 after invalidateAll
        // pass here, so the include receives values even when the item is null.
        final long categoryDirty = 0x5L & dirtyFlags;
        CurrencyFormatter taxable;
        EditableLineItem item;
        // With a null item the include gets amount 0.0 and a null formatter, editor and item.
        if (categoryDirty != 0x0L && category != null) {
            taxable = category.getFormatter();
            status = category.getEditor();
            item = category.getItem();
            amount = category.getAmount();
        } else {
            taxable = null;
            item = null;
        }
        // 0x6 joins the enabled bit and the initial-bind bit; a change to enabled alone (0x2)
        // skips the four item setters above.
        final long enabledDirty = dirtyFlags & 0x6L;
        if (categoryDirty != 0x0L) {
            this.mileageInclude.setAmount(amount);
            this.mileageInclude.setFilterOption(status);
            this.mileageInclude.setCurrency(taxable);
            this.mileageInclude.setSortOption(item);
        }
        if (enabledDirty != 0x0L) {
            this.mileageInclude.setPaid(enabled);
        }
        // Runs on every pass, even when nothing here was dirty, so changes set directly on the
        // include also get bound.
        executeBindingsOn(this.mileageInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the include still has unbound changes.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (mileageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates the include too, so a full rebind refreshes both.
            this.dirtyFlags = 0x4L;
        }
        this.mileageInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so there is nothing to report.
        return false;
    }
}
