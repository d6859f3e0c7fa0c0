/*
 * Abstract data binding base for a layout with apply and reset TextViews and a RecyclerView. It
 * declares no fields and forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectorBaseBinding extends ViewDataBinding {

    public SelectorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView selectorApplyButton, RecyclerView selectorRecyclerView,
                               TextView selectorResetButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
