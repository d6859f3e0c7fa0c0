/*
 * Binds a single TextView, the root of its layout, to the title of a PeriodItem held in the
 * inherited content variable. setVariable accepts only id 6, sets bit 0x1 and schedules a rebind.
 * executeBindings writes the title when that bit or the initial-bind bit 0x2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import e.a.a.a.a.r.periodselector.PeriodItem;

public class SingleLabelBinding extends ContentBinding {

    public final TextView labelView;
    public long dirtyFlags;

    public SingleLabelBinding(final DataBindingComponent bindingComponent, final View view) {
        // One slot, the label itself, so no id table is needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleLabelBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        (this.labelView = (TextView) array[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Any id other than 6 returns false and leaves the flags untouched.
        if (6 == variableId) {
            this.content = (PeriodItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a concurrent setVariable re-marks its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        final PeriodItem content = this.content;
        final long contentDirty = dirtyFlags & 0x3L;
        // A null item still writes the label: after invalidateAll the flags are 0x2, 0x2 & 0x3 is
        // non-zero, and the title stays null, so the label is cleared.
        if (contentDirty != 0x0L && content != null) {
            title = content.getTitle();
        }
        if (contentDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the initial-bind bit, so the next pass rewrites the label
            // from the current item.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so there is nothing to report.
        return false;
    }
}
