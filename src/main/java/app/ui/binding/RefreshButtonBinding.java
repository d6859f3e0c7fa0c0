/*
 * Abstract binding base for a layout with a linear layout, a material button and a
 * swipe-to-refresh container, keeping the refresh container and an AccountViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.account.AccountViewModel;

public abstract class RefreshButtonBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public AccountViewModel viewModel;

    /**
     * Stores the SwipeRefreshLayout as refreshLayout.
     */
    public RefreshButtonBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, MaterialButton materialButton, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = swipeRefreshLayout;
    }
}
