/*
 * Binds one statement row in SummaryBinding2's views. setVariable stores the item and raises bit
 * 1, and invalidateAll raises bit 2. executeBindings hands the whole row to one Kotlin function
 * whenever either bit is set. The mask is guarded by the binding's monitor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.StatementItem;

/**
 * Binding of a statement row: the statement item's texts and state icon, and the item for the
 * row's click handler. Bit 1 is the item and bit 2 is a full rebind.
 */
public class ItemStatementBinding extends SummaryBinding2 {

    public final ConstraintLayout container;

    public long mDirtyFlags = -1L;

    public ItemStatementBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the container at 0, the four texts at 1 to 4 and the avatar at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5]);
        container = (ConstraintLayout) bindings[0];
        // Each view's layout tag is cleared once that view has been mapped to its slot.
        container.setTag(null);
        valueLabel.setTag(null);
        totalLabel.setTag(null);
        dateLabel.setTag(null);
        statusLabel.setTag(null);
        avatarImage.setTag(null);
        // This has the same effect as setRootTag: the binding is stored on the root under the data
        // binding tag id, where it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. executeBindings masks with 0x3, so this bit and the item
            // bit both lead to a bind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the statement item.
        if (6 == variableId) {
            // The cast rejects anything but a StatementItem. A null value is kept and reaches
            // bindStatementRow as null.
            this.summaryState = (StatementItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a new item set during the bind
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view update happens in bindStatementRow, a top-level Kotlin function that
            // receives this binding and the current item.
            app.di.provider.statement.StatementItemKt.bindStatementRow(this, summaryState);
        }
    }
}
