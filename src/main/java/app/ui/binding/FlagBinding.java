/*
 * Abstract binding base holding a ListItem row model and a nullable Boolean selected state for its
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem;

public abstract class FlagBinding extends ViewDataBinding {
  public ListItem rowModel;

  public Boolean selected;

  public FlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
