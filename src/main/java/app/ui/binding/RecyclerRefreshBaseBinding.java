/*
 * Abstract binding base that keeps a recycler view and a swipe-refresh layout passed to its
 * constructor and exposes a trash list view model field, which the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    public final SwipeRefreshLayout refresh;

    public app.dashboard.presenter.TrashListViewModel viewModel;

    public RecyclerRefreshBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recycler, SwipeRefreshLayout refresh) {
        super(bindingComponent, view, localFieldCount);

        this.recycler = recycler;

        this.refresh = refresh;
    }

}
