/*
 * Binds a file list layout to a FilesListViewModel. The swipe refresh layout shows the model's
 * isFetching flag, and a status text is visible while isBusy is false. The model and both
 * ObservableBoolean fields are observed as slots 0, 1 and 2, and their notifications set bits 0x1,
 * 0x2 and 0x4. invalidateAll sets 0x8, and executeBindings redoes only the parts whose bits are
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.di.download.FilesListViewModel;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.R;

public class FileListBinding extends FileListBaseBinding {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Only the recycler view is found by id, at slot 2; slot 0 is the root swipe refresh
		// layout and slot 1 the status text.
		sViewsWithIds.put(R.id.fileListRecyclerView, 2);
	}
	// views
	@NonNull
	public final android.widget.TextView statusText;
	// 			invalidate flag
	public long pendingFlags = -1L;

	public FileListBinding(DataBindingComponent bindingComp, View root) {
		this(bindingComp, root, mapBindings(bindingComp, root, 3, null, sViewsWithIds));
	}
	private FileListBinding(DataBindingComponent bindingComp, View root, Object[] components) {
		// Three observed slots: the model, isFetching and isBusy.
		super(bindingComp, root, 3
			, (androidx.recyclerview.widget.RecyclerView) components[2]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) components[0]
			);
		this.swipeRefresh.setTag(null);
		this.statusText = (android.widget.TextView) components[1];
		this.statusText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long pendingFlags = 0;
		ObservableBoolean viewModelIsFetching = null;
		ObservableBoolean viewModelIsBusy = null;
		boolean viewModelIsFetchingGet = false;
		boolean viewModelIsBusyGet = false;

		synchronized (this) {
			pendingFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}
		app.di.download.FilesListViewModel viewModel = fileListModel;
		// Mask 0xb (model, isFetching, full refresh) drives the refresh indicator, and 0xd (model,
		// isBusy, full refresh) drives the status text. For example, isBusy changing gives flags
		// 0x4: 0xb & 0x4 is 0, so isFetching is skipped, while 0xd & 0x4 is 4, so visibility is
		// recomputed as the inverse of isBusy.
		if ((pendingFlags & 0xfL) != 0) {
				if((pendingFlags & 0xbL) != 0) {

							// read viewModel.isFetching
							if(viewModel != null) {
								 viewModelIsFetching = viewModel.isFetching;
							}
							// Re-registering slot 1 follows the model's current isFetching object,
							// and null drops the listener when no model is bound.
							updateRegistration(1, viewModelIsFetching);

							// read viewModel.isFetching.get()
							if(viewModelIsFetching != null) {
								 viewModelIsFetchingGet = viewModelIsFetching.get();
							}
				}
				if((pendingFlags & 0xdL) != 0) {

							// read viewModel.isBusy
							if(viewModel != null) {
								 viewModelIsBusy = viewModel.isBusy;
							}
							updateRegistration(2, viewModelIsBusy);

							// read viewModel.isBusy.get()
							if(viewModelIsBusy != null) {
								 viewModelIsBusyGet = viewModelIsBusy.get();
							}
							// the text is shown while the list is not busy
							viewModelIsBusyGet ^= true;
				}
		}
		if ((pendingFlags & 0xbL) != 0) {
			ViewBindingsKt.setLoading(this.swipeRefresh, viewModelIsFetchingGet);
		}
		// With no model bound, isBusy reads as false and the inversion makes the status text
		// visible.
		if ((pendingFlags & 0xdL) != 0) {
			ViewBindingsKt.setVisible(this.statusText, viewModelIsBusyGet);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 8;
		};
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = false;
		// Accepts only id 10, observing the new model at slot 0 before marking bit 0x1 and
		// requesting a rebind; other ids return false.
		if (10 == variableId) {
			FilesListViewModel FileListModel = (app.di.download.FilesListViewModel) variable;
			updateRegistration(0, FileListModel);
			this.fileListModel = FileListModel;
			synchronized(this) {
				pendingFlags |= 0x1L;
			}
			notifyPropertyChanged(10);
			super.requestRebind();
			variableSet = true;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeFileListModel((app.di.download.FilesListViewModel) object, fieldId);
			case 1 :
				return onChangeFileListModelIsFetching((ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeFileListModelIsBusy((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeFileListModel(FilesListViewModel FileListModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFileListModelIsFetching(ObservableBoolean FileListModelIsFetching, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFileListModelIsBusy(ObservableBoolean FileListModelIsBusy, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): fileListModel
		flag 1 (0x2L): fileListModel.isFetching
		flag 2 (0x4L): fileListModel.isBusy
		flag 3 (0x8L): null
	flag mapping end*/
}
