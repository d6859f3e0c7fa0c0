/*
 * Abstract data-binding base for an app-bar layout with a toolbar and a frame; none of the three
 * views is kept, only component, root and count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
    public AppBarToolbarBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final FrameLayout frameLayout, final Toolbar toolbar) {
        super(o, view, n);
    }
}
