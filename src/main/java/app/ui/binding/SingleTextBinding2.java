/*
 * Abstract binding base for a layout with one TextView, which the constructor accepts but does not
 * keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView layoutSingleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
