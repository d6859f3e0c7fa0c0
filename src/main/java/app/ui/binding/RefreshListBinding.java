package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.statement.StatementPaymentListViewModel;

/** Refreshable and scrollable list. */
public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * The RecyclerView and the SwipeRefreshLayout are both kept so the list and its refresh
     * gesture can be reached directly.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public StatementPaymentListViewModel viewModel;

    public RefreshListBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
