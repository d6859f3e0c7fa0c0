/*
 * Abstract binding with no view references; it exposes a nullable profile header field and
 * forwards the root and counts to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem;

public abstract class ProfileBinding extends ViewDataBinding {
    public ListItem.Header mProfileModel;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
