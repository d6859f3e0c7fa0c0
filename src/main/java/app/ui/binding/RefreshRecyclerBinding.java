/*
 * Abstract binding base for a statement detail list that keeps the constraint layout container and
 * the swipe-refresh layout; the constructor's recycler view argument is not stored in any field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final SwipeRefreshLayout refresh;

    public app.di.provider.statement.file.StatementDetailListViewModel viewModel;

    public RefreshRecyclerBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recycler, ConstraintLayout container, SwipeRefreshLayout refresh) {
        super(bindingComponent, view, localFieldCount);

        this.container = container;

        this.refresh = refresh;
    }

}
