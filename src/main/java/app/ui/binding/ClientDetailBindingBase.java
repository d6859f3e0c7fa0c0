package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.clients.detail.ClientDetailViewModel;

/**
 * Base of the client detail binding: the views of the business list binding, and the client detail
 * view model the generated subclass binds.
 */
public abstract class ClientDetailBindingBase extends BusinessListBinding {
    public ClientDetailViewModel viewModel;

    public ClientDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout actionsLayout, LinearLayout center, LinearLayout contentLayout
        , RecyclerView root2, LinearLayout footerLayout, ImageView addIcon, ImageView menuIcon, SwipeRefreshLayout refreshLayout
        , View divider, RadioButton typeRadio, RadioButton statusRadio) {
        super(bindingComponent, root, localFieldCount, actionsLayout, center, contentLayout, root2, footerLayout,
            addIcon, menuIcon, refreshLayout, divider, typeRadio, statusRadio);
    }
}
