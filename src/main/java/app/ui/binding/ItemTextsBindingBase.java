/*
 * Abstract base for a row with a title, icon, subtitle and amount; it stores those four views and
 * holds the bound TrashItem as mViewModel, which getItem returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dashboard.presenter.TrashItem;

public abstract class ItemTextsBindingBase extends ViewDataBinding {

    public  final TextView titleText;

    public  final ImageView iconView;

    public  final TextView subtitleText;

    public  final TextView amountText;

    /**
     * Holds the bound item that getItem exposes; nothing in this class writes it, so it is null
     * until assigned elsewhere.
     */
    public TrashItem mViewModel;

    public  ItemTextsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView label, final TextView title, final ImageView icon, final TextView subtitle, final TextView amount) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.iconView = icon;
        this.subtitleText = subtitle;
        this.amountText = amount;
    }

    /** The bound item, under the name its list's handlers read it by. */
    public TrashItem getItem() {
        return mViewModel;
    }
}
