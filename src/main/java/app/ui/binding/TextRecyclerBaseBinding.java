/*
 * Abstract binding base with no fields; its constructor drops the text and recycler views and
 * forwards only the component, root view and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBaseBinding extends ViewDataBinding {

    public TextRecyclerBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
    }

}
