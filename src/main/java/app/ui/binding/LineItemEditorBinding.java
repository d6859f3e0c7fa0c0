/*
 * Binds a line-item editing row: a description field, two amount inputs, a total text and a
 * discount container, plus three icons and a chip group held by the base binding. Five variables
 * feed it, each through a setter that sets one dirty bit (0x1 line item, 0x2 amount, 0x4 currency
 * formatter, 0x8 editor, 0x10 paid) and requests a rebind. Bit 0x20 marks a full invalidation.
 * executeBindings then updates each group of views only when one of its inputs changed. Text typed
 * into the description field flows back into the line item through textWatcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.ViewBindingsKt;
import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditableLineItem;

import com.galrodex.invoicely.android.R;
import com.google.android.material.chip.ChipGroup;

public class LineItemEditorBinding extends FilterBinding {

    /**
     * Maps the chip group's id to view slot 9, so mapBindings finds it by id instead of by a
     * binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Writes the edited description text back into the bound line item.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text on each change and stores it as the line item's
            // description. When no line item is bound, the text is not written anywhere.
            String text = TextViewBindingAdapter.getTextString(LineItemEditorBinding.this.searchField);
            EditableLineItem lineItem = LineItemEditorBinding.this.lineItem;
            if (lineItem != null) {
                lineItem.setDescription(text);
            }
        }
    };

    // Bit set of pending changes; -1 until the first rebind.
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;
    public final EditText amountInput;
    public final EditText optionalAmountInput;

    public final TextView totalText;
    public final LinearLayout discountContainer;

    static {
        viewIds.put(R.id.lineItemChipGroup, 9);
    }

    public LineItemEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private LineItemEditorBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base class receives slot 8, the chip group at slot 9, slots 6 and 7, and the
        // description field at slot 1. Slots 0 and 2 to 5 are assigned below.
        super(bindingComponent, root, 0, (ImageView) views[8],
                (ChipGroup) views[9], (ImageView) views[6],
                (ImageView) views[7], (EditText) views[1]);

        closeIcon.setTag(null);
        searchIcon.setTag(null);
        clearIcon.setTag(null);

        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);

        this.amountInput = (EditText) views[2];
        this.amountInput.setTag(null);

        this.optionalAmountInput = (EditText) views[3];
        this.optionalAmountInput.setTag(null);

        this.totalText = (TextView) views[4];
        this.totalText.setTag(null);

        this.discountContainer = (LinearLayout) views[5];
        this.discountContainer.setTag(null);

        searchField.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {

        // Routes each variable id to its setter. An id that is not listed returns false, and a
        // value of the wrong type fails the cast.
        if (7 == variableId) {
            setSortOption((EditableLineItem) variable);
        }
        else if (1 == variableId) {
            setAmount((Double) variable);
        }
        else if (5 == variableId) {
            setCurrency((CurrencyFormatter) variable);
        }
        else if (3 == variableId) {
            setFilterOption((BaseStatementEditor) variable);
        }
        else if (2 == variableId) {
            setPaid((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }


    /**
     * Every setter follows the same steps: store the value, set its own dirty bit under the lock,
     * notify its property id and request a rebind. Only the bit and the id differ between them.
     */
    @Override
    public void setAmount(Double amount) {
        this.amount = amount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPaid(Boolean paid) {
        this.paid = paid;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFilterOption(BaseStatementEditor filterOption) {
        this.editor = filterOption;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCurrency(CurrencyFormatter currency) {
        this.currency = currency;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSortOption(EditableLineItem sortOption) {
        this.lineItem = sortOption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EditableLineItem statementFilter = this.lineItem;
        Double amount = this.amount;
        CurrencyFormatter formatter = this.currency;
        BaseStatementEditor filterOption = this.editor;
        Boolean paid = this.paid;

        // Each mask combines an input's bits with 0x20, so a full invalidation refreshes
        // everything. 0x29 (line item, editor) drives the amount inputs, 0x2e (amount, currency,
        // editor) drives the total, 0x28 the enabled state and 0x30 the paid-dependent views.
        long lineItemFlags = 0x29L & dirtyFlags;
        // The description is read only when the line item itself or a full invalidation is
        // pending. An editor change alone leaves it null, and the 0x21 check below then skips
        // writing the field as well.
        String nameFilter = lineItemFlags != 0L && (dirtyFlags & 0x21L) != 0L && statementFilter != null
                ? statementFilter.getDescription() : null;

        long amountFlags = dirtyFlags & 0x2eL;
        // safeUnbox turns a null amount into 0.0, so a total is still formatted when no amount is
        // set.
        double amount2 = amountFlags != 0L ? ViewDataBinding.safeUnbox(amount) : 0.0;

        String formattedAmount;
        boolean enabled;
        if ((dirtyFlags & 0x2fL) != 0L) {
            if (amountFlags != 0L) {
                // The editor's title is passed to the formatter together with the amount. Example:
                // amount 12.5 with a formatter present yields formatter.formatAmount(12.5, title).
                // With no formatter, the total text is set to null.
                String currencyCode = filterOption != null ? filterOption.getTitle() : null;
                if (formatter != null) {
                    formattedAmount = formatter.formatAmount(amount2, currencyCode);
                } else {
                    formattedAmount = null;
                }
            } else {
                formattedAmount = null;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                // Controls are enabled unless the editor is loading, and a null editor counts as
                // idle.
                enabled = !(filterOption != null ? filterOption.isLoading() : false);
            } else {
                enabled = false;
            }
        } else {
            formattedAmount = null;
            enabled = false;
        }

        long paidFlags = 0x30L & dirtyFlags;
        boolean paid4;
        if (paidFlags != 0L) {
            // A null paid flag unboxes to false, which makes the inputs not editable and hides the
            // discount container.
            paid4 = ViewDataBinding.safeUnbox(paid);
        } else {
            paid4 = false;
        }

        // Only an editor change or a full invalidation touches the enabled state. This stops a
        // pending amount change from disabling the controls with the default false computed above.
        if ((dirtyFlags & 0x28L) != 0) {
            this.closeIcon.setEnabled(enabled);
            this.searchIcon.setEnabled(enabled);
            this.clearIcon.setEnabled(enabled);
            this.amountInput.setEnabled(enabled);
            this.optionalAmountInput.setEnabled(enabled);
            this.searchField.setEnabled(enabled);
        }

        if (paidFlags != 0) {
            ViewBindingsKt.setEditable(this.amountInput, paid4);
            ViewBindingsKt.setEditable(this.optionalAmountInput, paid4);
            ViewBindingsKt.setVisible(this.discountContainer, paid4);
            ViewBindingsKt.setEditable(this.searchField, paid4);
        }

        if (lineItemFlags != 0) {
            // Both amount inputs are rebound from the line item and the editor whenever either of
            // them changed, or everything did.
            ViewBindingsKt.bindAmount(this.amountInput, statementFilter, filterOption);
            ViewBindingsKt.bindOptionalAmount(this.optionalAmountInput, statementFilter, filterOption);
        }

        if (amountFlags != 0) {
            TextViewBindingAdapter.setText(this.totalText, formattedAmount);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.searchField, nameFilter);
        }

        // The text listener is attached only on a full invalidation, which the constructor
        // triggers, so it is not re-attached on each ordinary rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.textWatcher);
        }
    }
    /**
     * Whether any binding expression is waiting to be re-evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    /**
     * Invalidates all binding expressions and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x20 alone is enough, because every mask in executeBindings includes it.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Marks binding expressions dirty when an observed value changes; this binding observes none.
     *
     * @param localFieldId the local id of the observed value
     * @param object the observed value
     * @param fieldId the BR id of the changed property
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
