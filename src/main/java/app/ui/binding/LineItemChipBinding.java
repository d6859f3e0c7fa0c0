/*
 * Binds a line-item row (description field, search field, action layout and three icons) to an
 * EditableLineItem, a BaseStatementEditor and a selected flag. Each setter stores its value, sets
 * its own dirty bit and schedules a rebind. executeBindings then takes a snapshot of the bits and
 * updates only the views whose inputs changed. Text typed into the search field flows back through
 * textListener into the line item's description; the watcher that calls it is installed when the
 * initial-bind bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;
import com.google.android.material.chip.ChipGroup;

import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditableLineItem;
import app.invoice.forms.ViewBindingsKt;

public class LineItemChipBinding extends ChipFilterBinding {

    public static final SparseIntArray ids;

    static {
        ids = new SparseIntArray();
        // Only the chip group is found by id; it lands in slot 7.
        ids.put(R.id.lineItemChipGroup, 7);
    }

    public final LinearLayout container;
    public final EditText descriptionField;
    public final LinearLayout actionsLayout;
    // Writes the search field's text back into the bound line item.
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            final String description = TextViewBindingAdapter.getTextString(searchField);
            final EditableLineItem item = category;
            // With no line item bound, the typed text is dropped.
            if (item != null) {
                item.setDescription(description);
            }
        }
    };
    // Bits: 0x1 category, 0x2 status, 0x4 selected, 0x8 initial bind.
    public long dirtyFlags;

    public LineItemChipBinding(final DataBindingComponent component, final View root) {
        // Eight slots: the tagged views at 0 to 6 and the chip group at 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, ids));
    }

    private LineItemChipBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[6], (ChipGroup) bindings[7],
                (ImageView) bindings[4], (ImageView) bindings[5], (EditText) bindings[1]);
        this.dirtyFlags = -1L;
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.closeIcon.setTag(null);
        (this.container = (LinearLayout) bindings[0]).setTag(null);
        (this.descriptionField = (EditText) bindings[2]).setTag(null);
        (this.actionsLayout = (LinearLayout) bindings[3]).setTag(null);
        this.searchField.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, final Object object) {
        // Ids 7, 3 and 2 go to the typed setters; any other id returns false.
        if (7 == variableId) {
            this.setCategory((EditableLineItem) object);
        } else if (3 == variableId) {
            this.setStatus((BaseStatementEditor) object);
        } else {
            if (2 != variableId) {
                return false;
            }
            this.setSelected((Boolean) object);
        }
        return true;
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setStatus(final BaseStatementEditor status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCategory(final EditableLineItem category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditableLineItem category = this.category;
        final BaseStatementEditor status = this.status;
        final Boolean selected = this.selected;
        boolean editable = false;
        // 0xB covers the item, editor and initial-bind bits. A change to selection alone (0x4)
        // skips this block, leaving description null and enabled false, but the masks below then
        // skip the views that would use them.
        final long categoryOrStatusDirty = 0xBL & dirtyFlags;
        String description;
        boolean enabled;
        if (categoryOrStatusDirty != 0x0L) {
            // The description is read only when the item bit or the initial-bind bit is set.
            description = (dirtyFlags & 0x9L) != 0x0L && category != null ? category.getDescription() : null;
            if ((dirtyFlags & 0xAL) != 0x0L) {
                // Views are enabled unless the editor is loading; a null editor counts as not
                // loading, so enabled comes out true.
                enabled = !(status != null ? status.isLoading() : false);
            } else {
                enabled = false;
            }
        } else {
            description = null;
            enabled = false;
        }
        final long selectedDirty = dirtyFlags & 0xCL;
        if (selectedDirty != 0x0L) {
            // safeUnbox turns a null Boolean into false, so a null selection makes both fields
            // read-only and hides the actions.
            editable = ViewDataBinding.safeUnbox(selected);
        }
        if ((0xAL & dirtyFlags) != 0x0L) {
            this.startIcon.setEnabled(enabled);
            this.endIcon.setEnabled(enabled);
            this.closeIcon.setEnabled(enabled);
            this.descriptionField.setEnabled(enabled);
            this.searchField.setEnabled(enabled);
        }
        if (selectedDirty != 0x0L) {
            ViewBindingsKt.setEditable(this.descriptionField, editable);
            ViewBindingsKt.setVisible(this.actionsLayout, editable);
            ViewBindingsKt.setEditable(this.searchField, editable);
        }
        if (categoryOrStatusDirty != 0x0L) {
            // Runs on any item, editor or initial-bind change, and either argument may be null.
            ViewBindingsKt.bindOptionalAmount(this.descriptionField, category, status);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchField, description);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // The watcher is attached only when bit 0x8 is set, which only the constructor and
            // invalidateAll do, so ordinary setter passes do not replace it.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.textListener);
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
            // Every mask in executeBindings includes 0x8, so the next pass writes every view and
            // reattaches the text watcher.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so there is nothing to report.
        return false;
    }
}
