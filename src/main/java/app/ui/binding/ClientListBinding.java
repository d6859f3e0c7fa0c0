/*
 * Holds the views of a client list layout as final fields that a concrete subclass passes in after
 * mapping the layout: a floating add button, three text views, a recycler view and a swipe refresh
 * layout. It also has a public slot for the StatementListViewModel bound to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClientListBinding extends ViewDataBinding {

	@NonNull
	public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView footerText;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

	public app.di.provider.statement.StatementListViewModel clientListModel;

	public ClientListBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			com.google.android.material.floatingactionbutton.FloatingActionButton addButton,
			TextView titleText,
			TextView subtitleText,
			TextView footerText,
			RecyclerView recyclerView,
			androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
		// The superclass gets the component, root and number of observed slots before the view
		// fields are assigned.
		super(_bindingComponent, _root, _localFieldCount);

		this.addButton = addButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
		this.recyclerView = recyclerView;
		this.swipeRefresh = swipeRefresh;
	}
}
