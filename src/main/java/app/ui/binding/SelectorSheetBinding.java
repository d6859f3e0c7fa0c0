/*
 * Holds the bottom sheet's apply and reset buttons and its list as final fields, and passes the
 * same three views on to the EmptyStateBinding constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.presentation.settings.provider.SelectorViewModel;

/**
 * Base of the selector bottom sheet binding: its reset and apply buttons around the list.
 */
public abstract class SelectorSheetBinding extends EmptyStateBinding {
    public final TextView applyButton;
    public final RecyclerView recyclerView;
    public final TextView resetButton;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public SelectorViewModel viewModel;

    public SelectorSheetBinding(Object bindingComponent, View root, int localFieldCount,
            TextView applyButton, RecyclerView recyclerView, TextView resetButton) {
        super(bindingComponent, root, localFieldCount, applyButton, recyclerView, resetButton);
        this.applyButton = applyButton;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
    }
}
