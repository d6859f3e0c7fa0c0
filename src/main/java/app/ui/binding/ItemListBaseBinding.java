/*
 * Abstract data binding base that holds a RecyclerView, a SwipeRefreshLayout and a
 * TrackerListViewModel for its subclass to bind. The constructor stores the two views passed to
 * it, and the view model field stays null until it is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presentation.tracker.TrackerListViewModel;

public abstract class ItemListBaseBinding extends ViewDataBinding {

    public TrackerListViewModel mViewModel;

    public ItemListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

}
