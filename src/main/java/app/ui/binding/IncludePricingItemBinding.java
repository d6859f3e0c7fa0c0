/*
 * Lets the statement detail row set its variables by its own names while the state lives in
 * SearchFilterBinding's setters. Each method here is a one-line forward with no check or
 * conversion.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.invoice.forms.CurrencyFormatter;
import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditablePricingItem;

/**
 * The included pricing item layout as the statement detail row sees it: its variables under the
 * names that row passes them by.
 */
public abstract class IncludePricingItemBinding extends SearchFilterBinding {

    /**
     * searchInput and clearIcon pass straight up. This class keeps no view fields of its own.
     */
    public IncludePricingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInput, ImageView clearIcon) {
        super(_bindingComponent, _root, _localFieldCount, searchInput, clearIcon);
    }

    /**
     * The value goes to setLoading unchanged; setPricingItem, setFormatter and setEditor likewise
     * feed setSortOption, setFilterState and setSearchFilter.
     */
    public void setChecked(Boolean checked) {
        setLoading(checked);
    }

    public void setPricingItem(EditablePricingItem pricingItem) {
        setSortOption(pricingItem);
    }

    public void setFormatter(CurrencyFormatter formatter) {
        setFilterState(formatter);
    }

    public void setEditor(BaseStatementEditor editor) {
        setSearchFilter(editor);
    }
}
