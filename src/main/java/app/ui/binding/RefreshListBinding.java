/*
 * Abstract binding that adds a StatementPaymentListViewModel model field to
 * RefreshableListBindingBase, passing the RecyclerView and SwipeRefreshLayout straight to that
 * base. The model stays null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.statement.StatementPaymentListViewModel;

/** Refreshable and scrollable list. */
public abstract class RefreshListBinding extends RefreshableListBindingBase {
    public StatementPaymentListViewModel viewModel;

    public RefreshListBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i, recyclerView, swipeRefreshLayout);
    }
}
