/*
 * Abstract binding base with no view fields, holding only a sort item view model and forwarding
 * its constructor arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.filter.FilterSortItem;

public abstract class EmptyBinding extends ViewDataBinding {
    public FilterSortItem.SortItem viewModel;

    public EmptyBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
