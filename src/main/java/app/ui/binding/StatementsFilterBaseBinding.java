/*
 * Abstract binding base for a statements filter sheet with apply and reset buttons and a
 * RecyclerView. It passes only the component, root and field count to ViewDataBinding and keeps
 * none of the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatementsFilterBaseBinding extends ViewDataBinding {

    public StatementsFilterBaseBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView statementsFilterApplyButton,
                                       RecyclerView statementsFilterRecyclerView,
                                       TextView statementsFilterResetButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
