/*
 * Abstract base for a binding that pairs a RecyclerView with a SwipeRefreshLayout. It keeps the
 * refresh layout as a field and holds a CategoryListViewModel field for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.category.CategoryListViewModel;

public abstract class SwipeRefreshBindingBase extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public SwipeRefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,SwipeRefreshLayout swipe_refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipe_refresh;
    }
    public  CategoryListViewModel viewModel;
}
