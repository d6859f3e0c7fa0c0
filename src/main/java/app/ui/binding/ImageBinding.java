/*
 * Abstract binding base that holds one image view and an AddNewItemAction view model, passing the
 * root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.di.dashboard.item.AddNewItemAction;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public AddNewItemAction viewModel;

    public ImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }
}
