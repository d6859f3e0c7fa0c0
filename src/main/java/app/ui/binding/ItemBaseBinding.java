/*
 * Abstract binding base that only holds a BaseEditorViewModel variable for subclasses to set and
 * bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.presentation.home.editor.BaseEditorViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public BaseEditorViewModel item;

    public ItemBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
