/*
 * Abstract binding with no view references of its own, only a nullable item model field; the root
 * and counts go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.presentation.user.ItemModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public ItemModel mViewModel;

    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
