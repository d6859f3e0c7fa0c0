package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.settings.factory.UnitSelectorViewModel;

/**
 * Base of the unit selector binding: the add-custom row, the apply and cancel buttons and the list.
 */
public abstract class UnitSelectorBaseBinding extends ViewDataBinding {
    public final LinearLayout addCustomLayout;
    public final TextView applyButton;
    public final TextView cancelButton;
    public final RecyclerView recyclerView;
    public UnitSelectorViewModel viewModel;

    public UnitSelectorBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout addCustomLayout, TextView applyButton, TextView cancelButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.addCustomLayout = addCustomLayout;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
    }
}
