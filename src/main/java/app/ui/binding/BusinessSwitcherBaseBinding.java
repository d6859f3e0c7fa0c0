/*
 * Abstract binding base for a layout with a RecyclerView; it forwards only the component, root and
 * field count to ViewDataBinding and keeps no view field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BusinessSwitcherBaseBinding extends ViewDataBinding {

    public BusinessSwitcherBaseBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, RecyclerView businessSwitcherRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
