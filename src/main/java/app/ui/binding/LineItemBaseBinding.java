/*
 * Abstract binding base for an editable line-item row. It holds the line item, editor, amount,
 * formatter and a selected flag as variables, and exposes check, edit and delete icons plus an
 * amount input. Subclasses implement the five setters; the chip group passed to the constructor is
 * not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditableLineItem;
import app.invoice.forms.CurrencyFormatter;

public abstract class LineItemBaseBinding extends ViewDataBinding {
    public EditableLineItem lineItem;
    public BaseStatementEditor summary;
    public Double amount;
    public CurrencyFormatter taxable;
    public Boolean selectedFlag;
    public final ImageView checkIcon;
    public final ImageView editIcon;
    public final ImageView deleteIcon;
    public final EditText amountInput;

    /**
     * View arguments are positional: the first, third and fourth ImageViews become check, edit and
     * delete in that order.
     */
    public LineItemBaseBinding(final Object o, final View view, final int n, final ImageView imageView, final ChipGroup chipGroup, final ImageView imageView2, final ImageView imageView3, final EditText amountInput) {
        super(o, view, n);
        this.checkIcon = imageView;
        this.editIcon = imageView2;
        this.deleteIcon = imageView3;
        this.amountInput = amountInput;
    }

    public abstract void setAmount(final Double p0);

    public abstract void setSelected(final Boolean p0);

    public abstract void setSummary(final BaseStatementEditor p0);

    public abstract void setTaxInfo(final CurrencyFormatter p0);

    public abstract void setLineItem(final EditableLineItem p0);
}
