package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.settings.resources.PaymentTypeItem;

/**
 * Binding holding one title TextView for a PaymentTypeItem.
 */
public abstract class TextLabelBinding extends ViewDataBinding {
    public final TextView titleText;
    public PaymentTypeItem viewModel;

    public TextLabelBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }

    /** The bound selectorItem, under the name its list's handlers read it by. */
    public PaymentTypeItem getSelectorItem() {
        return viewModel;
    }
}
