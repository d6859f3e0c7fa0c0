/*
 * Abstract binding for a status row, holding a statement detail line item and a nullable enabled
 * flag for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.file.StatementDetailItem;

public abstract class StatusBinding extends ViewDataBinding {

    public StatementDetailItem.LineItem category;
    public Boolean enabled;

    public StatusBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
