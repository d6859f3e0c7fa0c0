/*
 * Abstract binding base holding one ImageView from its constructor and a business switcher item
 * field that stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public app.di.holders.BusinessSwitcherItem.BusinessItem viewModel;

    public ImageBinding2(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);

        this.imageView = imageView;
    }

}
