package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.invoice.selecttype.SelectTypeFragment;

/**
 * Abstract binding whose only state is the bound select-type item.
 */
public abstract class OptionBinding extends ViewDataBinding {

    public SelectTypeFragment.Item item;

    public OptionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
