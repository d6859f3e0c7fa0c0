/*
 * Binds a client detail layout whose views are all found by id and where no expression reads the
 * view model, so a binding pass only clears the pending flags. setVariable checks that variable 10
 * is a TrackerDetailViewModel but keeps no reference to it. The root constraint layout sits in
 * slot 0 and is handed to the superclass along with the seven id-mapped views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.presentation.tracker.client.TrackerDetailViewModel;

import com.galrodex.invoicely.android.R;

public class ClientDetailBinding2 extends MainContentBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.clientDetailAppBar, 1);
		sViewsWithIds.put(R.id.clientDetailToolbar, 2);
		sViewsWithIds.put(R.id.clientDetailContentFrame, 3);
		sViewsWithIds.put(R.id.clientDetailBottomBar, 4);
		sViewsWithIds.put(R.id.clientDetailNewInvoiceButton, 5);
		sViewsWithIds.put(R.id.clientDetailNewBillButton, 6);
		sViewsWithIds.put(R.id.clientDetailMoreButton, 7);
	}
	// 			invalidate flag
	public long pendingFlags = -1L;

	public ClientDetailBinding2(DataBindingComponent bindingComp, View root) {
		// Eight slots: 0 for the root, and 1 to 7 from sViewsWithIds.
		this(bindingComp, root, mapBindings(bindingComp, root, 8, null, sViewsWithIds));
	}
	private ClientDetailBinding2(DataBindingComponent bindingComp, View root, Object[] views) {
		super(bindingComp, root, 1
			, (com.google.android.material.appbar.AppBarLayout) views[1]
			, (androidx.cardview.widget.CardView) views[4]
			, (android.widget.FrameLayout) views[3]
			, (android.widget.TextView) views[7]
			, (android.widget.TextView) views[6]
			, (android.widget.TextView) views[5]
			, (androidx.appcompat.widget.Toolbar) views[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) views[0]
			);
		this.contentLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long pendingFlags = 0;

		// Clearing the flags under the lock is all this pass does, so hasPendingBindings returns
		// false afterwards until the next invalidation.
		synchronized (this) {
			pendingFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 is the full-refresh bit; any non-zero value is enough for hasPendingBindings
			// to report work.
			pendingFlags = 2;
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
		boolean variableSet = true;
		// Id 10 is claimed and a null value passes the cast; any other id returns false.
		if (10 == variableId) {
			// only the type is checked, nothing in this layout reads the model
			TrackerDetailViewModel trackerViewModel = (app.presentation.tracker.client.TrackerDetailViewModel) variable;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: 
				return onChangeTrackerViewModel((app.presentation.tracker.client.TrackerDetailViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTrackerViewModel(TrackerDetailViewModel TrackerViewModel, int fieldId) {
		// Sets bit 0x1 for a whole-object change on slot 0; other field ids are left unhandled.
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): trackerViewModel
		flag 1 (0x2L): null
	flag mapping end*/
}
