/*
 * Holds the unit selector's add-custom row, apply and cancel buttons and list as final fields; of
 * these, only the list reaches the SearchListBinding constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.presentation.settings.factory.UnitSelectorViewModel;

/**
 * Base of the unit selector binding: the add-custom row, the apply and cancel buttons and the list.
 */
public abstract class UnitSelectorBaseBinding extends SearchListBinding {
    public final LinearLayout addCustomLayout;
    public final TextView applyButton;
    public final TextView cancelButton;
    public final RecyclerView recyclerView;
    /**
     * Null until a caller assigns it.
     */
    public UnitSelectorViewModel viewModel;

    public UnitSelectorBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout addCustomLayout, TextView applyButton, TextView cancelButton, RecyclerView recyclerView) {
        // The slots around recyclerView are filled with null, so this constructor gives the
        // superclass no views besides the list.
        super(bindingComponent, root, localFieldCount, null, null, recyclerView, null);
        this.addCustomLayout = addCustomLayout;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
    }
}
