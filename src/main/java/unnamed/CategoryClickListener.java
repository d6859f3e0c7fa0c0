/*
 * Click listener for pricing rows that reaches the host of a DetailPricingLambda target through
 * getHost on each click. Kinds 0 to 2 start the host's category editor for DISCOUNT, TAX and
 * SHIPPING, and kind 3 shows the add item type dialog. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import app.di.provider.statement.file.DetailPricingLambda;

import com.galrodex.invoicely.android.data.model.CategoryType;

public final class CategoryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CategoryClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((DetailPricingLambda) this.target).getHost().startEditCategory(CategoryType.DISCOUNT);
                return;
            case 1:
                ((DetailPricingLambda) this.target).getHost().startEditCategory(CategoryType.TAX);
                return;
            case 2:
                ((DetailPricingLambda) this.target).getHost().startEditCategory(CategoryType.SHIPPING);
                return;
            case 3:
                ((DetailPricingLambda) this.target).getHost().showAddItemTypeDialog();
                return;
            default:
                // A kind outside 0 to 3 throws a NullPointerException here, because the
                // constructor does not check the range.
                throw null;
        }
    }
}
