package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.filter.FilterSortItem;

/**
 * Base class holding an order-type item in mController.
 */
public abstract class ControllerBindingBase extends ViewDataBinding {

    public FilterSortItem.OrderTypeItem mController;

    public  ControllerBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The bound controller, under the name its list's handlers read it by. */
    public FilterSortItem.OrderTypeItem getController() {
        return mController;
    }
}
