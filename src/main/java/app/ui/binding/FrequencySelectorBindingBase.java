/*
 * Adds the selector's two text buttons to RecyclerListBinding, which receives only the list. Both
 * are final and set once here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the frequency selector binding: the cancel and apply buttons above the list.
 */
public abstract class FrequencySelectorBindingBase extends RecyclerListBinding {
    public final TextView applyButton;
    public final TextView cancelButton;

    /**
     * applyButton comes before cancelButton. Both are TextViews, so passing them swapped still
     * compiles.
     */
    public FrequencySelectorBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView applyButton, TextView cancelButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, recyclerView);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
    }
}
