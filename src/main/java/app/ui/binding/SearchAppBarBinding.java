/*
 * Abstract binding base with no fields; its constructor takes the search app bar layout and search
 * bar frame but passes only the component, root view and field count upward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;

public abstract class SearchAppBarBinding extends ViewDataBinding {

    public SearchAppBarBinding(Object bindingComponent, View view, int localFieldCount, SearchAppBarLayout searchAppBarLayout, FrameLayout searchBar) {
        super(bindingComponent, view, localFieldCount);
    }

}
