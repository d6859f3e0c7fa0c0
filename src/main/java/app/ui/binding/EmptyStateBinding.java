/*
 * Abstract binding base for a layout with two text views and a recycler view; no view is stored,
 * only component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public EmptyStateBinding(final Object o, final View view, final int n, final TextView textView, final RecyclerView recyclerView, final TextView textView2) {
        super(o, view, n);
    }
}
