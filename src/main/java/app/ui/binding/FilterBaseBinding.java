/*
 * Abstract data binding base that carries only a FilterSortItem.HeaderItem view model field and
 * forwards its construction arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.filter.FilterSortItem.HeaderItem;

public abstract class FilterBaseBinding extends ViewDataBinding {

    public HeaderItem mViewModel;

    public FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
