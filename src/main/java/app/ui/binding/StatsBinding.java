/*
 * Abstract binding for a three-figure summary: it keeps final references to the total, paid and
 * overdue text views and a nullable stats model field, and forwards the root and counts to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.tracker.TrackerItem;

public abstract class StatsBinding extends ViewDataBinding {
    public final TextView totalText;
    public final TextView paidText;
    public final TextView overdueText;
    public TrackerItem mStatsModel;

    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        TextView totalText, TextView paidText, TextView overdueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalText = totalText;
        this.paidText = paidText;
        this.overdueText = overdueText;
    }
}
