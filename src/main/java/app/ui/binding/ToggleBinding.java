/*
 * Base data-binding holder with no stored views, only a ListItem variable and a loading flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem;

public abstract class ToggleBinding extends ViewDataBinding {
    public ListItem viewModel;
    public Boolean loading;

    public ToggleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
