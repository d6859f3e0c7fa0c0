/*
 * Abstract binding for a one-line header: it keeps the title text view passed to the constructor
 * and a header model field that stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement.di.StatementActivityItem;

public abstract class HeaderTitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public StatementActivityItem mHeaderModel;

    public HeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
