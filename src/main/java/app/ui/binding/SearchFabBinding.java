/*
 * Abstract binding base for a layout with a search app bar, floating action button and scrolling
 * content; it keeps the button in fab and exposes a public ProfileLockViewModel slot named model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.di.factories.main.ProfileLockViewModel;

import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchFabBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public ProfileLockViewModel model;

    public SearchFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchAppBarLayout searchBar, FloatingActionButton fab, FrameLayout scrollingContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
    }
}
