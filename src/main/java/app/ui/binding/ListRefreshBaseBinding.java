package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statement.comment.presenter.StatementCommentListViewModel;

/**
 * Base for a refreshable comment list; keeps the list and refresh views and the comment list view
 * model.
 */
public abstract class ListRefreshBaseBinding extends ViewDataBinding {

    public StatementCommentListViewModel mViewModel;

    public ListRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

}
