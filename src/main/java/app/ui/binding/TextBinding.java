/*
 * Abstract binding base that keeps one TextView and a public night-mode frequency item field,
 * which getSelectorItem returns as is, null until a caller assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;

    public app.presentation.settings.nightmode.FrequencyItem viewModel;

    public TextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);

        this.textView = textView;
    }

    /** The bound selectorItem, under the name its list's handlers read it by. */
    public app.presentation.settings.nightmode.FrequencyItem getSelectorItem() {
        return viewModel;
    }
}
