/*
 * Abstract binding for a cancel-and-list layout; its constructor forwards only the first three
 * arguments to ViewDataBinding and it declares no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoreActionBinding2 extends ViewDataBinding {

    public MoreActionBinding2(Object bindingComponent, View root, int localFieldCount,
                              TextView cancelButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
