/*
 * Abstract data binding base for a layout with an app bar, banner container and toolbar; its
 * constructor hands the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, FrameLayout bannerContainer, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
