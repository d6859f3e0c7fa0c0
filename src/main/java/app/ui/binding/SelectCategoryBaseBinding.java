/*
 * Abstract data binding base for a layout with a search app bar, a content FrameLayout and a
 * floating action button. It declares no fields and passes the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SelectCategoryBaseBinding extends ViewDataBinding {

    public SelectCategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SearchAppBarLayout selectCategoryItemAppBar, FrameLayout selectCategoryItemContentFrame,
                                     FloatingActionButton selectCategoryItemCreateItemFab) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
