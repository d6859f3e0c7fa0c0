/*
 * Abstract base for a layout with two labels and a summary recycler view; its constructor forwards
 * the component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoTextRecyclerBindingBase extends ViewDataBinding {

    public  TwoTextRecyclerBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView label1, final TextView label2, final RecyclerView summaryRecyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
