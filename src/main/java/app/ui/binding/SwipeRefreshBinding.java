/*
 * Abstract binding base that keeps one SwipeRefreshLayout as refreshLayout and holds a
 * PaymentIntegrationsLockViewModel field, forwarding the other constructor arguments to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.item.PaymentIntegrationsLockViewModel;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public PaymentIntegrationsLockViewModel viewModel;

    public SwipeRefreshBinding(Object bindingComponent, View view, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = swipeRefreshLayout;
    }
}
