/*
 * Abstract binding base for a refreshable list with title and subtitle, built on
 * ClientListBinding. It passes the views up to that parent and also keeps the list and refresh
 * layout in its own fields, next to a RecurringProfileListViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.factories.main.RecurringProfileListViewModel;

public abstract class ListRefreshBinding2 extends ClientListBinding {

    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Unset by the constructor and null until assigned.
     */
    public RecurringProfileListViewModel mViewModel;

    public ListRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText,
                               TextView subtitleText,
                               RecyclerView listView,
                               SwipeRefreshLayout refreshLayout) {
        // Passes null for the parent's first and fourth view slots, since this layout has no views
        // for them.
        super(_bindingComponent, _root, _localFieldCount, null, titleText, subtitleText, null, listView, refreshLayout);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
