/*
 * Abstract base for line-item rows that holds two bound variables, the line item and a nullable
 * selected flag, for subclasses to fill and read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem;

public abstract class ItemLineBindingBase extends ViewDataBinding {

    public ListItem.LineItem mItem;

    public Boolean mSelected;

    public  ItemLineBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
