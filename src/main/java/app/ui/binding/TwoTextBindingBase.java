/*
 * Abstract base for a binding over two TextViews and a RecyclerView. Only the component, the root
 * and the observed-field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView textView2, RecyclerView recycler_view) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
