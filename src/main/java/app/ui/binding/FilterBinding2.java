/*
 * Abstract binding for a search and filter bar: it keeps final references to three icons and the
 * search field. Five public fields match the five abstract setters in name and type; the setters
 * are abstract, so what they store and how views refresh is left to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.invoice.forms.CurrencyFormatter;
import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditableLineItem;

public abstract class FilterBinding2 extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final EditText searchText;
    /**
     * Boxed types here and in the setters let null stand for "not set", which is distinct from
     * zero or false.
     */
    public Double mTotal;
    public Boolean mEnabled;
    public BaseStatementEditor mSortOption;
    public CurrencyFormatter mCurrency;
    public EditableLineItem mFilterOption;

    public FilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView firstIcon, ChipGroup chipGroup, ImageView secondIcon, ImageView thirdIcon, EditText searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.searchText = searchText;
    }

    /**
     * Accepts null as well as any number; a null total is a separate case from 0.0.
     */
    public abstract void setTotal(Double total);

    public abstract void setEnabled(Boolean enabled);

    /**
     * The sort option is typed as a statement editor, not an enum, so any editor instance can be
     * passed.
     */
    public abstract void setSortOption(BaseStatementEditor sortOption);

    public abstract void setCurrency(CurrencyFormatter currency);

    public abstract void setFilterOption(EditableLineItem filterOption);
}
