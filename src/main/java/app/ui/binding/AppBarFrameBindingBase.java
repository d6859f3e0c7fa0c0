/*
 * Abstract base for a layout with an app bar, toolbar and content frame. It forwards the binding
 * component, root view and local field count to ViewDataBinding, and it keeps the layout's
 * ConstraintLayout as contentLayout for subclasses such as TrashBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarFrameBindingBase extends ViewDataBinding {

    public  final ConstraintLayout contentLayout;

    public  AppBarFrameBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout contentLayout, final AppBarLayout trashAppBar, final FrameLayout trashContentFrame, final Toolbar trashToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
