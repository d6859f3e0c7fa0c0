/*
 * Abstract binding base with title, subtitle and value text views and a SelectorItem variable that
 * subclasses fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.settings.provider.SelectorItem;

public abstract class SummaryBaseBinding2 extends ViewDataBinding {
    public SelectorItem summaryState;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public SummaryBaseBinding2(final Object o, final View view, final int n, final TextView titleView, final TextView subtitleView, final TextView valueView) {
        super(o, view, n);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /** The bound selectorItem, under the name its list's handlers read it by. */
    public SelectorItem getSelectorItem() {
        // Returns the summaryState field as is, so it is null until a subclass stores an item.
        return summaryState;
    }
}
