/*
 * Abstract binding for a layout made of a frame and a toolbar; it stores neither view and only
 * passes the component, root and local-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {


   public ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount
         , FrameLayout root2, Toolbar rootToolbar) {
      super(bindingComponent, root, localFieldCount);
   }

}
