/*
 * Binds a recurring profile detail layout to its view model through three state values. The
 * loading LiveData highlights the root layout, sortState enables the swipe refresh layout, and
 * dialogState drives its refresh indicator. The observed slots are 0 for loading, 1 for the model,
 * 2 for sortState and 3 for dialogState. Change callbacks and setVariable only set the matching
 * bit in pendingFlags, and executeBindings reads and clears the bits under a lock and recomputes
 * only what they cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.factories.detail.RecurringProfileDetailListViewModel;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.R;

public class ProfileDetailBinding extends ProfileBaseBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Two views are found by id; slot 0 is the root constraint layout and slot 1 the swipe
		// refresh layout.
		sViewsWithIds.put(R.id.profileDetailList, 2);
		sViewsWithIds.put(R.id.profileDetailBottomActionBar, 3);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// 			invalidate flag
	public long pendingFlags = -1L;

	public ProfileDetailBinding(DataBindingComponent bindingComp, View root) {
		this(bindingComp, root, mapBindings(bindingComp, root, 4, null, sViewsWithIds));
	}
	private ProfileDetailBinding(DataBindingComponent bindingComp, View root, Object[] components) {
		// Four observed slots, matching the flag bits 0x1 to 0x8.
		super(bindingComp, root, 4
			, (android.widget.FrameLayout) components[3]
			, (androidx.recyclerview.widget.RecyclerView) components[2]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) components[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) components[0];
		this.rootLayout.setTag(null);
		this.swipeRefresh.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long pendingFlags = 0;
		boolean viewModelLoadingGet = false;
		ObservableBoolean viewModelDialogState = null;
		boolean viewModelSortStateGet = false;
		ObservableBoolean viewModelSortState = null;
		boolean viewModelDialogStateGet = false;
		LiveData<Boolean> viewModelLoading = null;

		synchronized (this) {
			pendingFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}
		app.di.factories.detail.RecurringProfileDetailListViewModel viewModel = profileModel;
		// Each value is recomputed when its own bit, the model bit 0x2 or the full-refresh bit
		// 0x10 is set: mask 0x13 for loading, 0x16 for sortState and 0x1a for dialogState. For
		// example, a change to dialogState alone gives 0x8, which only 0x1a matches, so the
		// highlight and the enabled state are left as they were.
		if ((pendingFlags & 0x1fL) != 0) {
			if ((pendingFlags & 0x13L) != 0) {
				if(viewModel != null) {
					// read viewModel.loading
					viewModelLoading = viewModel.getLoading();
				}
				// LiveData uses its own registration kind at slot 0. Below, safeUnbox turns a
				// missing LiveData or a null value into false, which clears the highlight.
				updateLiveDataRegistration(0, viewModelLoading);

				// read viewModel.loading.getValue()
				viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
			}
			if ((pendingFlags & 0x16L) != 0) {
				if(viewModel != null) {
					// read viewModel.sortState
					viewModelSortState = viewModel.getSortState();
				}
				updateRegistration(2, viewModelSortState);

				// read viewModel.sortState.get()
				if(viewModelSortState != null) {
					 viewModelSortStateGet = viewModelSortState.get();
				}
			}
			if ((pendingFlags & 0x1aL) != 0) {
				if(viewModel != null) {
					// read viewModel.dialogState
					viewModelDialogState = viewModel.getDialogState();
				}
				updateRegistration(3, viewModelDialogState);

				// read viewModel.dialogState.get()
				if(viewModelDialogState != null) {
					 viewModelDialogStateGet = viewModelDialogState.get();
				}
			}
		}
		if ((pendingFlags & 0x13L) != 0) {
			ViewBindingsKt.setHighlighted(this.rootLayout, viewModelLoadingGet);
		}
		if ((pendingFlags & 0x16L) != 0) {
			this.swipeRefresh.setEnabled(viewModelSortStateGet);
		}
		if ((pendingFlags & 0x1aL) != 0) {
			ViewBindingsKt.setLoading(this.swipeRefresh, viewModelDialogStateGet);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only bit 0x10, which every mask includes, so the first pass after construction
			// computes all three values.
			pendingFlags = 16;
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
		// Id 10 is observed at slot 1 and marked with bit 0x2. Since that bit is in all three
		// masks, a new model refreshes every bound value. Other ids return false.
		boolean variableSet = true;
		if (10 == variableId) {
			RecurringProfileDetailListViewModel ProfileModel = (app.di.factories.detail.RecurringProfileDetailListViewModel) variable;
			updateRegistration(1, ProfileModel);
			this.profileModel = ProfileModel;
			synchronized(this) {
				pendingFlags |= 0x2L;
			}
			notifyPropertyChanged(10);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is registered with the loading LiveData in executeBindings, which is what
				// this cast to LiveData<Boolean> relies on.
				return onChangeProfileModelLoading((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeProfileModel((app.di.factories.detail.RecurringProfileDetailListViewModel) object, fieldId);
			case 2 :
				return onChangeProfileModelSortState((ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeProfileModelDialogState((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeProfileModelLoading(LiveData<Boolean> ProfileModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeProfileModel(RecurringProfileDetailListViewModel ProfileModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeProfileModelSortState(ObservableBoolean ProfileModelSortState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeProfileModelDialogState(ObservableBoolean ProfileModelDialogState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): profileModel.loading
		flag 1 (0x2L): profileModel
		flag 2 (0x4L): profileModel.sortState
		flag 3 (0x8L): profileModel.dialogState
		flag 4 (0x10L): null
	flag mapping end*/
}
