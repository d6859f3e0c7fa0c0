/*
 * Abstract binding base that holds an enabled flag and a ListItem view model, passing its
 * constructor arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem;

public abstract class BooleanFieldBinding extends ViewDataBinding {
    public Boolean enabledFlag;
    public ListItem viewModel;

    public BooleanFieldBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
