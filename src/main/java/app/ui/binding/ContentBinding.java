/*
 * Abstract binding whose layout shows one PeriodItem, held in the public content field for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import e.a.a.a.a.r.periodselector.PeriodItem;

public abstract class ContentBinding extends ViewDataBinding {

    public PeriodItem content;

    public ContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
