/*
 * Base for an invoice detail layout binding. It keeps a nested ButtonBarBinding for the header,
 * four text views and a logo image view, plus a slot for the bound StatementPaymentItem that
 * getItem returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceDetailBinding extends ViewDataBinding {

	@NonNull
	public final ButtonBarBinding headerBinding;
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView thirdText;
	@NonNull
	public final TextView fourthText;
	@NonNull
	public final ImageView logoView;

	public app.di.statement.StatementPaymentItem invoiceDetailModel;

	public InvoiceDetailBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ButtonBarBinding headerBinding,
			TextView firstText,
			TextView secondText,
			TextView thirdText,
			TextView fourthText,
			ImageView logoView) {
		super(_bindingComponent, _root, _localFieldCount);

		this.headerBinding = headerBinding;
		// Registering the header as a contained binding makes rebind requests from the included
		// layout's binding go through this binding.
		setContainedBinding(this.headerBinding);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.logoView = logoView;
	}

	/** The bound item, under the name its list's handlers read it by. */
	public app.di.statement.StatementPaymentItem getItem() {
		return invoiceDetailModel;
	}
}
