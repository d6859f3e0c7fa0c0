/*
 * Binds a single root TextView to the title of a SelectTypeFragment.Item held in the inherited
 * item variable. setVariable accepts only id 6, sets bit 0x1 and schedules a rebind.
 * executeBindings writes the title when that bit or the initial-bind bit 0x2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.selecttype.SelectTypeFragment;

public class SingleTextBinding3 extends OptionBinding {

    public final TextView textView;
    public long dirtyFlags;

    public SingleTextBinding3(final DataBindingComponent component, final View view) {
        // One slot, the text view itself, which is the layout root, so no id table is passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SingleTextBinding3(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0);
        this.dirtyFlags = -1L;
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // Any id other than 6 returns false and leaves the flags untouched.
        if (6 == variableId) {
            this.item = (SelectTypeFragment.Item) object;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter racing this pass sets its bit again
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        final SelectTypeFragment.Item item = this.item;
        final long itemDirty = dirtyFlags & 0x3L;
        // With a null item the title stays null and the text is cleared: flags 0x2 after
        // invalidateAll still pass the 0x3 mask.
        if (itemDirty != 0x0L && item != null) {
            title = item.getTitle();
        }
        if (itemDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, title);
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
            // Only the initial-bind bit remains, and it forces the next pass to write the text.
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
