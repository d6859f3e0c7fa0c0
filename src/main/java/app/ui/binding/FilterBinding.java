/*
 * Abstract binding for a search and filter bar. It holds the close, clear and search icons and the
 * search EditText, plus fields for the currency, paid, line item, amount and editor values.
 * Concrete subclasses implement the five abstract setters.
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

public abstract class FilterBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final ImageView clearIcon;
    public final EditText searchField;
    public final ImageView searchIcon;
    public CurrencyFormatter currency;
    public Boolean paid;
    public EditableLineItem lineItem;
    public Double amount;
    public BaseStatementEditor editor;

    /**
     * Arguments are positional and must match the subclass call: the first ImageView becomes
     * closeIcon, the second clearIcon and the third searchIcon.
     */
    public FilterBinding(Object obj, View view, int i, ImageView imageView, ChipGroup chipGroup, ImageView imageView2, ImageView imageView3, EditText editText) {
        super(obj, view, i);
        this.closeIcon = imageView;
        this.clearIcon = imageView2;
        this.searchField = editText;
        this.searchIcon = imageView3;
    }

    public abstract void setAmount(Double amount);

    public abstract void setPaid(Boolean paid);

    /**
     * Takes a BaseStatementEditor, the same type as the editor field.
     */
    public abstract void setFilterOption(BaseStatementEditor baseStatementEditor);

    public abstract void setCurrency(CurrencyFormatter currencyFormatter);

    /**
     * Takes an EditableLineItem, the same type as the lineItem field.
     */
    public abstract void setSortOption(EditableLineItem editableLineItem);
}
