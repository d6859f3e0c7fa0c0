/*
 * Base data-binding holder for a layout with a single label TextView and a DueDateListItem
 * variable; subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.invoice.duedate.chooser.DueDateListItem;

public abstract class ItemBinding2 extends ViewDataBinding {
    public final TextView label;
    public DueDateListItem viewModel;

    public ItemBinding2(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }
}
