/*
 * Abstract binding base for a single-label row that keeps the label and a NumberSelectorListItem,
 * read back through getItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.numberselector.NumberSelectorListItem;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textView;
    /**
     * Public and with no setter here, so it is written directly; it is null until then.
     */
    public NumberSelectorListItem mItem;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView layoutTextOnlyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = layoutTextOnlyLabel;
    }

    /** The bound item, under the name its list's handlers read it by. */
    public NumberSelectorListItem getItem() {
        // Returns the field as stored, including null when nothing has been assigned.
        return mItem;
    }
}
