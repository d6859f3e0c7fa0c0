/*
 * Abstract binding base declaring a nullable checked flag and a pricing item view model, both
 * public and unset by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckedBinding extends ViewDataBinding {

    public java.lang.Boolean mChecked;

    public app.di.provider.statement.file.StatementDetailItem.PricingItem viewModel;

    public CheckedBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

}
