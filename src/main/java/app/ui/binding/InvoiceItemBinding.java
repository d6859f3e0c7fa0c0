/*
 * Base for an invoice item row binding. It keeps three text views and an image view as final
 * fields passed in by a concrete subclass, plus a public slot for the CategoryListItem that the
 * row shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemBinding extends ViewDataBinding {

	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView thirdText;
	@NonNull
	public final ImageView imageView;

	public app.di.category.CategoryListItem invoiceItemModel;

	public InvoiceItemBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			TextView firstText,
			TextView secondText,
			TextView thirdText,
			ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);

		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.imageView = imageView;
	}
}
