/*
 * Abstract data binding base that holds an ImageView, a FrameLayout and a custom SearchView for
 * subclasses to bind. The constructor stores those three views and forwards the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.ui.custom.SearchView;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    public final SearchView searchView;

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView, FrameLayout frameLayout, SearchView searchView,
                             Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.searchView = searchView;
    }

}
