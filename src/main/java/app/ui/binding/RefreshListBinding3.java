/*
 * Abstract binding for a pull-to-refresh list: it keeps final references to the recycler view and
 * the swipe refresh layout, and a client list view model field that stays null until
 * RefreshListBinding3Impl.setVariable assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.clients.list.ClientListViewModel;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public ClientListViewModel mItem;

    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
