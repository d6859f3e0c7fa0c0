/*
 * Abstract base for a binding whose layout has an app bar, a frame layout and a toolbar. It passes
 * only the component, the root and the observed-field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {
    public AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout app_bar, FrameLayout appbarFrameLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
