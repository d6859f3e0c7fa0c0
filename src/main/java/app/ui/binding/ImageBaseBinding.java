/*
 * Abstract binding base that keeps the ImageView it is given, drops the FrameLayout argument, and
 * exposes an auth navigation view model field for callers to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public app.auth.navigation.AuthNavigationViewModel viewModel;

    public ImageBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);

        this.imageView = imageView;
    }

}
