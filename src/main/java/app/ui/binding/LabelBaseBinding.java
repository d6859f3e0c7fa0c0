package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.provider.PreferenceItem;

/**
 * Base binding for a label row; holds the preference item and the label.
 */
public abstract class LabelBaseBinding extends ViewDataBinding {
    public PreferenceItem labelState;
    public final TextView label;

    public LabelBaseBinding(final Object o, final View view, final int n, final TextView label) {
        super(o, view, n);
        this.label = label;
    }

    /** The bound selectorItem, under the name its list's handlers read it by. */
    public PreferenceItem getSelectorItem() {
        return labelState;
    }
}
