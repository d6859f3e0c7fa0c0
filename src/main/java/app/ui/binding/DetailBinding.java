/*
 * Base binding that holds no views of its own and only carries a TemplateEmailViewModel in its
 * public detailState field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.settings.TemplateEmailViewModel;

public abstract class DetailBinding extends ViewDataBinding {
  public TemplateEmailViewModel detailState;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
