/*
 * Abstract base for a pull-to-refresh list layout. It keeps the recycler view and the
 * SwipeRefreshLayout as public fields, and it holds a StatementActivityListViewModel field for
 * subclasses to use.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statement.di.StatementActivityListViewModel;

public abstract class RefreshableListBindingBase extends ViewDataBinding {

    public  final RecyclerView recyclerView;

    public  final SwipeRefreshLayout refreshLayout;

    public StatementActivityListViewModel mViewModel;

    public  RefreshableListBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
