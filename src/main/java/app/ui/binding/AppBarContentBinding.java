/*
 * Abstract data-binding base for a layout with an app bar, a content frame and a toolbar; it
 * passes only the component, root view and field count upward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding extends ViewDataBinding {
    public AppBarContentBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final FrameLayout frameLayout, final Toolbar toolbar) {
        super(o, view, n);
    }
}
