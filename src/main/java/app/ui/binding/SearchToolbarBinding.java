/*
 * Abstract binding base for a search toolbar layout; it passes the root and field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    /**
     * None of the app bar, frame, search app bar or toolbar views passed in are stored as fields.
     */
    public SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout containerFrame
        , SearchAppBarLayout searchAppbar
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
