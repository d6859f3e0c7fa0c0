/*
 * Passes every view of the pricing footer straight to ImageRecyclerBindingBase and adds one
 * getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The pricing footer of a statement's detail list, as its binder names it: the list of pricing
 * items is read back as statementDetailPricingItemList.
 */
public abstract class RowEditPriceBinding extends ImageRecyclerBindingBase {

    public RowEditPriceBinding(final Object bindingComponent, final View root, final int localFieldCount, final View divider,
            final LinearLayout container, final ImageView icon1, final ImageView icon2, final ImageView icon3,
            final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, divider, container, icon1, icon2, icon3, recyclerView);
    }

    /**
     * Returns the inherited recyclerView itself, the same instance passed as the last constructor
     * argument.
     */
    public RecyclerView getStatementDetailPricingItemList() {
        return recyclerView;
    }
}
