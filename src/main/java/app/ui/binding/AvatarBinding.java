/*
 * Base data-binding holder for a layout with one avatar ImageView and an ActionMenuItem variable;
 * subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.statement.actions.ActionMenuItem;

public abstract class AvatarBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public ActionMenuItem viewModel;

    public AvatarBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.avatarImage = imageView;
    }
}
