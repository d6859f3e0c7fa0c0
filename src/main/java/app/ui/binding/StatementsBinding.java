/*
 * Binds a statements layout whose views are all found by id and which has no observed fields, so
 * the local field count is 0 and onFieldChange returns false. The root linear layout at slot 0
 * becomes contentLayout, and slots 1 to 4 go to the superclass. A binding pass only clears
 * pendingFlags, and setVariable type-checks variable 10 as a NoOpViewModel without keeping it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.presentation.home.NoOpViewModel;

import com.galrodex.invoicely.android.R;

public class StatementsBinding extends SearchToolbarBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.statementsSearchAppBar, 1);
		sViewsWithIds.put(R.id.statementsAppBar, 2);
		sViewsWithIds.put(R.id.statementsToolbar, 3);
		sViewsWithIds.put(R.id.statementsFrame, 4);
	}
	// 			invalidate flag
	public long pendingFlags = -1L;
	public final LinearLayout contentLayout;

	public StatementsBinding(DataBindingComponent bindingComp, View root) {
		// Five slots: 0 for the root, and 1 to 4 from sViewsWithIds.
		this(bindingComp, root, mapBindings(bindingComp, root, 5, null, sViewsWithIds));
	}
	private StatementsBinding(DataBindingComponent bindingComp, View root, Object[] components) {
		super(bindingComp, root, 0
			, (com.google.android.material.appbar.AppBarLayout) components[2]
			, (android.widget.FrameLayout) components[4]
			, (com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout) components[1]
			, (androidx.appcompat.widget.Toolbar) components[3]
			);
		this.contentLayout = (android.widget.LinearLayout) components[0];
		this.contentLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long pendingFlags = 0;

		synchronized (this) {
			pendingFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full refresh. It only matters to hasPendingBindings, since
			// executeBindings just clears it.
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
		// A null value passes the cast; a value of another type throws ClassCastException.
		if (10 == variableId) {
			// only the type is checked, nothing in this layout reads the model
			NoOpViewModel noOp = (app.presentation.home.NoOpViewModel) variable;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): null
		flag 1 (0x2L): null
	flag mapping end*/
}
