/*
 * Abstract data-binding base for a row with four text views and one icon, plus a
 * RecurringProfileItem view model field; a concrete binding passes the views in through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.factories.main.RecurringProfileItem;

public abstract class AmountRowBinding extends ViewDataBinding {

    public final TextView textView1;
    public final TextView textView2;

    public final TextView textView3;
    public final TextView textView4;
    public final ImageView iconView;
    /**
     * The constructor leaves this unset, so it is null until a subclass or caller assigns it.
     */
    public RecurringProfileItem mViewModel;

    public AmountRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView amountText1,
                            TextView amountText2,
                            TextView amountText3,
                            TextView amountText4,
                            ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments map in order: amountText1 to amountText4 become textView1 to textView4.
        this.textView1 = amountText1;
        this.textView2 = amountText2;
        this.textView3 = amountText3;
        this.textView4 = amountText4;
        this.iconView = iconView;
    }
}
