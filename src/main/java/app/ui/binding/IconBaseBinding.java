/*
 * Abstract binding base that keeps an icon ImageView and a BusinessSwitcherItem variable for
 * subclasses to fill in and bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.di.holders.BusinessSwitcherItem;

public abstract class IconBaseBinding extends ViewDataBinding {
    public BusinessSwitcherItem iconState;
    public final ImageView icon;

    public IconBaseBinding(final Object o, final View view, final int n, final ImageView icon) {
        super(o, view, n);
        this.icon = icon;
    }
}
