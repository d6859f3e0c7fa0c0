/*
 * Base data-binding holder for a layout with one title TextView and a ThemeItem variable;
 * subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.appearance.storage.ThemeItem;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public ThemeItem viewModel;

    public TitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }
}
