/*
 * Base binding with no views of its own that carries a picker line item and a nullable visibility
 * flag for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem;

public abstract class PickerBinding extends ViewDataBinding {
    public ListItem.LineItem pickerState;

    public Boolean visible;

    public PickerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
