/*
 * Abstract binding base holding a nullable selection flag and a StatementDetailItem model, both
 * null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.file.StatementDetailItem;

public abstract class ExpenseDetailBinding extends ViewDataBinding {

    public Boolean selected;
    public StatementDetailItem viewModel;

    public ExpenseDetailBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
