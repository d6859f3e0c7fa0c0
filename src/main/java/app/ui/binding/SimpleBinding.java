/*
 * Abstract binding base whose only addition is a SectionHeaderItem model field, null until
 * assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.factories.download.SectionHeaderItem;

public abstract class SimpleBinding extends ViewDataBinding {
    public SectionHeaderItem viewModel;

    public SimpleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
