/*
 * Sits on IncludePricingItemBinding. It passes the name input and the icon up as the search input
 * and clear icon, and keeps them here under pricing names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.invoice.forms.CurrencyFormatter;
import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditablePricingItem;

/**
 * Base of the pricing item binding: the name input and the icon, and the variables the generated
 * subclass keeps.
 */
public abstract class PricingItemBaseBinding extends IncludePricingItemBinding {
    public final EditText nameEditText;
    public final ImageView iconView;
    /**
     * These four public fields stay null until written. Nothing in this class writes or reads
     * them.
     */
    public CurrencyFormatter mFilterState;
    public Boolean mLoading;
    public BaseStatementEditor mSearchFilter;
    public EditablePricingItem mSortOption;

    public PricingItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            EditText nameEditText, ImageView iconView) {
        super(bindingComponent, root, localFieldCount, nameEditText, iconView);
        this.nameEditText = nameEditText;
        this.iconView = iconView;
    }
}
