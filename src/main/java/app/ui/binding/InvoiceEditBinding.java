/*
 * Two-way binding for an editable line item row. Each of its five variables (lineItem, amount,
 * taxInfo, summary, selected) has a setter that sets its own dirty bit, and executeBindings
 * recomputes only the view groups whose bits are set. Text typed into descriptionEdit and
 * amountInput flows back into the line item through two inverse listeners. The summary editor's
 * loading state enables or disables the inputs and icons, the selected flag controls editability
 * and amountLayout's visibility, and the amount, formatter and summary title together produce the
 * total text.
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

public class InvoiceEditBinding extends LineItemBaseBinding {

    public final LinearLayout lineItemContainer;
    public final EditText quantityEdit;
    public final EditText rateEdit;
    public final EditText descriptionEdit;
    public final TextView totalText;
    public final LinearLayout amountLayout;

    /**
     * The chip group is found by its id and placed in slot 10, which is passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.lineItemChipGroup, 10);
    }


    /**
     * Copies descriptionEdit's text into the line item with setUnit; executeBindings writes
     * getUnit back into the same view. Edits are dropped while no line item is bound.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String text = TextViewBindingAdapter.getTextString(descriptionEdit);
            EditableLineItem lineItem_ = lineItem;
            if (lineItem_ != null) {
                lineItem_.setUnit(text);
            }
        }
    };

    /**
     * Copies amountInput's text into the line item with setDescription, the reverse of
     * executeBindings writing getDescription into amountInput.
     */
    public InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String text = TextViewBindingAdapter.getTextString(amountInput);
            EditableLineItem lineItem_ = lineItem;
            if (lineItem_ != null) {
                lineItem_.setDescription(text);
            }
        }
    };

    /**
     * Bits: 0x1 lineItem, 0x2 amount, 0x4 taxInfo, 0x8 summary, 0x10 selected, 0x20 full rebind.
     * The masks below combine them: 0x21 is lineItem or full, 0x2e is amount, taxInfo, summary or
     * full, 0x28 is summary or full, 0x30 is selected or full, and 0x29 is lineItem, summary or
     * full.
     */
    public long pendingFlags = -1L;

    public InvoiceEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private InvoiceEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[9],
                (ChipGroup) bindings[10],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (EditText) bindings[1]);

        checkIcon.setTag(null);

        editIcon.setTag(null);

        deleteIcon.setTag(null);

        lineItemContainer = (LinearLayout) bindings[0];
        lineItemContainer.setTag(null);

        quantityEdit = (EditText) bindings[2];
        quantityEdit.setTag(null);

        rateEdit = (EditText) bindings[3];
        rateEdit.setTag(null);

        descriptionEdit = (EditText) bindings[4];
        descriptionEdit.setTag(null);

        totalText = (TextView) bindings[5];
        totalText.setTag(null);

        amountLayout = (LinearLayout) bindings[6];
        amountLayout.setTag(null);

        amountInput.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object viewModel){

        boolean variableSet = true;
        // Variable ids: 7 lineItem, 1 amount, 5 taxInfo, 3 summary, 2 selected. Each setter casts,
        // so a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setLineItem((EditableLineItem) viewModel);

        }
        else if (1 == variableId) {
            setAmount((Double) viewModel);

        }
        else if (5 == variableId) {
            setTaxInfo((CurrencyFormatter) viewModel);

        }
        else if (3 == variableId) {
            setSummary((BaseStatementEditor) viewModel);

        }
        else if (2 == variableId) {
            setSelected((Boolean) viewModel);

        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAmount(Double amount) {
        this.amount = amount;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setSelected(Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public void setSummary(BaseStatementEditor summary) {
        this.summary = summary;
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public void setTaxInfo(CurrencyFormatter taxInfo) {
        // The formatter is kept in the field taxable, which executeBindings reads.
        this.taxable = taxInfo;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void setLineItem(EditableLineItem lineItem) {
        this.lineItem = lineItem;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        final EditableLineItem lineItem_ = lineItem;
        final Double amount_ = amount;
        double cRate = 0.0;
        final CurrencyFormatter taxable_ = taxable;
        String cQuantity = null;
        boolean selected = false;
        boolean visible = false;
        String alpha = null;
        final BaseStatementEditor summary_ = summary;
        final Boolean selectedFlag_ = selectedFlag;
        String beta = null;
        String unitText = null;

        if ((dirtyFlags & 0x21L) != 0L) {

                if (lineItem_ != null) {
                    // read lineItem.unit
                    unitText = lineItem_.getUnit();
                    // read lineItem.description
                    beta = lineItem_.getDescription();
                }
        }
        if ((dirtyFlags & 0x2eL) != 0L) {

                // safeUnbox turns a null amount into 0.0, so a missing amount is formatted as
                // zero.
                cRate = ViewDataBinding.safeUnbox(amount_);
        }
        // If only lineItem changed (0x1), this outer test passes but neither inner test does, so
        // nothing is recomputed here.
        if ((dirtyFlags & 0x2fL) != 0L) {

            if ((dirtyFlags & 0x2eL) != 0L) {
                if (summary_ != null) {
                    // read summary.getTitle()
                    alpha = summary_.getTitle();
                }
                // The summary's title is passed as the second argument (null when no summary is
                // bound). Without a formatter, cQuantity stays null and totalText is cleared.
                if (taxable_ != null) {
                    cQuantity = taxable_.formatAmount(cRate, alpha);
                }
            }
            if((dirtyFlags & 0x28L) != 0L) {
                // read !summary.isLoading()
                selected = !(summary_ != null ? summary_.isLoading() : false);
            }
        }
        if ((dirtyFlags & 0x30L) != 0L) {

                // A null selectedFlag unboxes to false: the fields become non-editable and
                // amountLayout is hidden.
                visible = ViewDataBinding.safeUnbox(selectedFlag_);
        }
        if ((dirtyFlags & 0x28L) != 0L) {

            this.checkIcon.setEnabled(selected);
            this.editIcon.setEnabled(selected);
            this.deleteIcon.setEnabled(selected);
            this.quantityEdit.setEnabled(selected);
            this.rateEdit.setEnabled(selected);
            this.descriptionEdit.setEnabled(selected);
            this.amountInput.setEnabled(selected);
        }
        if ((dirtyFlags & 0x30L) != 0L) {

            ViewBindingsKt.setEditable(this.quantityEdit, visible);
            ViewBindingsKt.setEditable(this.rateEdit, visible);
            ViewBindingsKt.setEditable(this.descriptionEdit, visible);
            ViewBindingsKt.setVisible(this.amountLayout, visible);
            ViewBindingsKt.setEditable(this.amountInput, visible);
        }
        if ((dirtyFlags & 0x29L) != 0L) {

            // Re-runs when the line item or summary changes and leaves the quantity and rate text
            // to ViewBindingsKt helpers, which receive both objects.
            ViewBindingsKt.bindAmount(this.quantityEdit, lineItem_, summary_);
            ViewBindingsKt.bindOptionalAmount(this.rateEdit, lineItem_, summary_);
        }
        if ((dirtyFlags & 0x21L) != 0L) {

            TextViewBindingAdapter.setText(this.descriptionEdit, unitText);
            TextViewBindingAdapter.setText(this.amountInput, beta);
        }
        // Text watchers are attached only on the full pass, which only invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountListener);
        }
        if ((dirtyFlags & 0x2eL) != 0L) {

            TextViewBindingAdapter.setText(this.totalText, cQuantity);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which every mask above contains, so this pass recomputes every group.
            pendingFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
