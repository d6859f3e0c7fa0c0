/*
 * Abstract data binding base that only carries a StatementDetailItem.Header view model field for
 * subclasses to set and read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.file.StatementDetailItem.Header;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public Header mViewModel;

    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
