/*
 * Abstract base for a pull-to-refresh list layout. It keeps the recycler view and the
 * SwipeRefreshLayout as public fields and holds a ContactListViewModel field for subclasses to
 * use.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contact.list.ContactListViewModel;

public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {

    public  final RecyclerView recyclerView;

    public  final SwipeRefreshLayout refreshLayout;

    public ContactListViewModel mViewModel;

    public  RecyclerRefreshBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
