/*
 * Abstract binding base carrying one FilterSortItem.FilterItem as the model for its item layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.filter.FilterSortItem;

public abstract class ItemBinding extends ViewDataBinding {
  public FilterSortItem.FilterItem itemModel;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
