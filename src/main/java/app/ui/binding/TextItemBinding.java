/*
 * Abstract binding base that holds one TextView and a UnitItem view model, forwarding the root
 * view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.settings.factory.UnitItem;

public abstract class TextItemBinding extends ViewDataBinding {
    public final TextView textView;
    public UnitItem viewModel;

    public TextItemBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
