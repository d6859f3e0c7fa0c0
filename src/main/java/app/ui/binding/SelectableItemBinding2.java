/*
 * Abstract binding base holding a StatementDetailItem and a nullable Boolean selection for
 * subclasses to store and bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.file.StatementDetailItem;

public abstract class SelectableItemBinding2 extends ViewDataBinding {
    public StatementDetailItem item;
    public Boolean selected;

    public SelectableItemBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
