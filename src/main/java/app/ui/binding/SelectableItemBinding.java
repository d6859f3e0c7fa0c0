/*
 * Abstract binding base with no views that holds a nullable Boolean selection flag and a
 * StatementDetailItem.LineItem; both stay null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.file.StatementDetailItem;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public Boolean mSelected;
    public StatementDetailItem.LineItem mItem;

    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
