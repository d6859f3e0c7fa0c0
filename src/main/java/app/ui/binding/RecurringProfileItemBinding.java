/*
 * Reads AmountRowBinding's view model back under the profile list's name. All five views go up in
 * the constructor unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.factories.main.RecurringProfileItem;

/**
 * A row of the recurring profile list, as its fragment names the binding of the profile layout;
 * the profile is read back as item.
 */
public abstract class RecurringProfileItemBinding extends AmountRowBinding {

    public RecurringProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText1, TextView amountText2, TextView amountText3, TextView amountText4,
            ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount, amountText1, amountText2, amountText3, amountText4,
            iconView);
    }

    /**
     * Returns the inherited mViewModel as is, so the result is null until a profile has been set.
     */
    public RecurringProfileItem getItem() {
        return mViewModel;
    }
}
