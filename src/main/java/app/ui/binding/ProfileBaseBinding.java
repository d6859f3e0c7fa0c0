/*
 * Base for a recurring profile detail layout binding. Of the three views passed in, it keeps only
 * the swipe refresh layout, alongside a slot for the bound RecurringProfileDetailListViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

	public app.di.factories.detail.RecurringProfileDetailListViewModel profileModel;

	public ProfileBaseBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			android.widget.FrameLayout bottomActionBar,
			androidx.recyclerview.widget.RecyclerView profileDetailList,
			androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, _root, _localFieldCount);

		this.swipeRefresh = swipeRefresh;
	}
}
