/*
 * Abstract binding base for a toolbar layout; its constructor hands only the component, root view
 * and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public ToolbarBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout toolBarContainer, Toolbar toolbar) {
    super(bindingComponent, view, localFieldCount);
  }
}
