/*
 * Holds a row's line item and selection as plain public fields on a ViewDataBinding. Nothing here
 * observes them, and both stay null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem;

/**
 * Base of a profile detail row that hosts the line-time layout: the item and its selected flag.
 */
public abstract class ItemLineTimeBindingBase extends ViewDataBinding {
    public ListItem.LineItem item;
    public Boolean selected;

    public ItemLineTimeBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
