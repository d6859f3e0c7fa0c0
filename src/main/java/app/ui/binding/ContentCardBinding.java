/*
 * Abstract data binding class for a card layout with a title, subtitle, amount, due date, status,
 * balance and note text plus two buttons. The constructor hands the first three arguments to
 * ViewDataBinding and stores the text views and buttons in final fields, so they are fixed once
 * the binding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.auth.transition.chooseplan.SubscriptionPlanViewModel;

public abstract class ContentCardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dueDateText;
    public final TextView statusText;
    public final TextView balanceText;
    public final TextView noteText;
    /**
     * Starts as null and is not set in this class, so code that reads it must handle null.
     */
    public SubscriptionPlanViewModel mViewModel;

    /**
     * Arguments after the first three are matched by position, so callers must pass the views in
     * exactly this order or each field will point at the wrong widget.
     */
    public ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText, Button primaryButton, Button secondaryButton, TextView subtitleText, CardView contentCardLayout, TextView amountText, TextView dueDateText, TextView statusText, TextView balanceText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dueDateText = dueDateText;
        this.statusText = statusText;
        this.balanceText = balanceText;
        this.noteText = noteText;
    }
}
