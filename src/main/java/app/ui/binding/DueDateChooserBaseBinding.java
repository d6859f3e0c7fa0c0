/*
 * Abstract data binding base for a layout with an add-custom LinearLayout, apply and cancel
 * TextViews and a RecyclerView. It declares no fields and passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DueDateChooserBaseBinding extends ViewDataBinding {

    public DueDateChooserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout dueDateChooserAddCustom, TextView dueDateChooserApplyButton,
                                     TextView dueDateChooserCancelButton, RecyclerView dueDateChooserRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
