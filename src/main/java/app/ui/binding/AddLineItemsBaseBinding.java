/*
 * Abstract data binding base that forwards the binding component, root view and number of observed
 * fields to ViewDataBinding; it declares no fields of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddLineItemsBaseBinding extends ViewDataBinding {

    public AddLineItemsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView addLineItemRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
