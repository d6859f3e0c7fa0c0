/*
 * Abstract binding base that adds a StatementCommentListViewModel field on top of
 * RefreshableListBindingBase. It passes the RecyclerView and SwipeRefreshLayout straight to that
 * base's constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statement.comment.presenter.StatementCommentListViewModel;

public abstract class ListRefreshBaseBinding extends RefreshableListBindingBase {

    public StatementCommentListViewModel mViewModel;

    public ListRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView, refreshLayout);
    }

}
