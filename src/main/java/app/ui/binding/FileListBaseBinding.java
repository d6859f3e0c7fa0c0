/*
 * Base for a file list layout binding. It keeps the swipe refresh layout as a field, plus a slot
 * for the bound FilesListViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileListBaseBinding extends ViewDataBinding {

	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

	public app.di.download.FilesListViewModel fileListModel;

	public FileListBaseBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			androidx.recyclerview.widget.RecyclerView fileListRecyclerView,
			androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, _root, _localFieldCount);

		this.swipeRefresh = swipeRefresh;
	}
}
