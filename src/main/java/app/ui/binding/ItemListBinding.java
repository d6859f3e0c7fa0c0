/*
 * Base for an item list layout binding. It keeps a header view, a footer linear layout, three
 * icons and a recycler view as final fields set once in the constructor, plus a public slot for
 * the bound ListItem.Total model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

	@NonNull
	public final View headerView;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	public final ImageView firstIcon;
	@NonNull
	public final ImageView secondIcon;
	@NonNull
	public final ImageView thirdIcon;
	@NonNull
	public final RecyclerView recyclerView;

	public app.di.factories.detail.ListItem.Total itemListModel;

	public ItemListBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			View headerView,
			LinearLayout footerLayout,
			ImageView firstIcon,
			ImageView secondIcon,
			ImageView thirdIcon,
			RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);

		this.headerView = headerView;
		this.footerLayout = footerLayout;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.recyclerView = recyclerView;
	}
}
