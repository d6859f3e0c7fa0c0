/*
 * Abstract base for a binding over a toolbar layout. It passes only the component, the root and
 * the observed-field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appbarFrameLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
