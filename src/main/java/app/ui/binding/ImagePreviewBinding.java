/*
 * Base for an image preview layout binding, keeping its single image view and the MoreAction bound
 * to it; getModel returns that same field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;

	public app.ui.moreactions.MoreAction imagePreviewModel;

	public ImagePreviewBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);

		this.imageView = imageView;
	}

	/** The bound model, under the name its list's handlers read it by. */
	public app.ui.moreactions.MoreAction getModel() {
		return imagePreviewModel;
	}
}
