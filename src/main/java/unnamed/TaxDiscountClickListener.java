/*
 * Each kind reaches the owning RecurringProfileDetailFragment through the PricingBinder target's
 * getFragment and calls one of its methods. The clicked view is never read.
 */
package unnamed;

import android.view.View;

import app.di.factories.detail.RecurringProfileDetailFragment.PricingBinder;
import app.di.factories.detail.RecurringProfileDetailFragment;

import com.galrodex.invoicely.android.data.model.CategoryType;

/**
 * Pricing row listener for the recurring profile; kinds 0 to 2 open discount, tax and shipping,
 * kind 3 opens the item type dialog.
 */
public final class TaxDiscountClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TaxDiscountClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        // The CategoryType constant passed to startEditCategory is the only difference between
        // kinds 0 to 2: DISCOUNT, TAX and SHIPPING.
        if (i == 0) {
            ((PricingBinder) this.target).getFragment().startEditCategory(CategoryType.DISCOUNT);
        } else if (i == 1) {
            ((PricingBinder) this.target).getFragment().startEditCategory(CategoryType.TAX);
        } else if (i == 2) {
            ((PricingBinder) this.target).getFragment().startEditCategory(CategoryType.SHIPPING);
        } else if (i == 3) {
            ((PricingBinder) this.target).getFragment().showAddItemTypeDialog();
        } else {
            // The constructor accepts any int, so a kind outside 0 to 3 only fails here, with a
            // NullPointerException.
            throw null;
        }
    }
}
