/*
 * Binds a business settings layout to a BusinessSettingsViewModel. Two edit texts show the model's
 * saved identifier and saved name, edits flow back through two inverse listeners, and the refresh
 * layout follows the model's loading flag. setVariable and the change callbacks only set bits in
 * pendingFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose bits are set. The model is observed as local field 0
 * and its loading ObservableBoolean as local field 1, and onFieldChange routes their notifications
 * by that slot number.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.business.presenter.BusinessSettingsViewModel;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.R;

public class BusinessSettingsBinding extends SwipeListBinding {

	/**
	 * Maps each view resource id to its slot in the array that mapBindings fills. Slots 3 to 11
	 * are found by id, while slots 0, 1 and 2 hold the refresh layout and the two edit texts,
	 * which are the views whose tags the constructor clears.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.businessSettingsBusinessInformationButton, 3);
		sViewsWithIds.put(R.id.businessSettingsGeneralPreferencesButton, 4);
		sViewsWithIds.put(R.id.businessSettingsStatementPreferencesButton, 5);
		sViewsWithIds.put(R.id.businessSettingsPaymentIntegrationsButton, 6);
		sViewsWithIds.put(R.id.businessSettingsTeamButton, 7);
		sViewsWithIds.put(R.id.businessSettingsTaxesDiscountsShippingButton, 8);
		sViewsWithIds.put(R.id.businessSettingsSavedItemsButton, 9);
		sViewsWithIds.put(R.id.businessSettingsBusinessBrameNixButton, 10);
		sViewsWithIds.put(R.id.businessSettingsDeleteBusiness, 11);
	}
	// writes the edited text back to the view model
	public InverseBindingListener nameWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Reads searchEditText and stores it through setSavedIdentifier, the same property
			// executeBindings writes into that field. With no model bound, the edit is dropped.
			String text = TextViewBindingAdapter.getTextString(BusinessSettingsBinding.this.searchEditText);
			BusinessSettingsViewModel viewModel = BusinessSettingsBinding.this.viewModel;
			if (viewModel != null) {
				viewModel.setSavedIdentifier(text);
			}
		}
	};
	/**
	 * Pairs businessSettingsEmail with setSavedName, the property executeBindings writes into that
	 * field.
	 */
	public InverseBindingListener emailWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(BusinessSettingsBinding.this.businessSettingsEmail);
			BusinessSettingsViewModel viewModel = BusinessSettingsBinding.this.viewModel;
			if (viewModel != null) {
				viewModel.setSavedName(text);
			}
		}
	};
	// 			invalidate flag
	public long pendingFlags = -1L;
	public final EditText businessSettingsEmail;

	public BusinessSettingsBinding(DataBindingComponent bindingComp, View root) {
		this(bindingComp, root, mapBindings(bindingComp, root, 12, null, sViewsWithIds));
	}
	private BusinessSettingsBinding(DataBindingComponent bindingComp, View root, Object[] components) {
		super(bindingComp, root, 2
			, (android.widget.TextView) components[3]
			, (android.widget.TextView) components[10]
			, (android.widget.Button) components[11]
			, (android.widget.TextView) components[4]
			, (android.widget.TextView) components[6]
			, (android.widget.TextView) components[9]
			, (android.widget.TextView) components[5]
			, (android.widget.TextView) components[8]
			, (android.widget.TextView) components[7]
			, (android.widget.EditText) components[2]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) components[0]
			);
		this.searchEditText.setTag(null);
		this.businessSettingsEmail = (android.widget.EditText) components[1];
		this.businessSettingsEmail.setTag(null);
		this.refreshLayout.setTag(null);
		// Tagging the root with this binding lets the binding be looked up from its root view.
		// invalidateAll then replaces the all-bits initial value of pendingFlags with just the
		// full-refresh bit 0x4 and schedules the first pass.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long pendingFlags = 0;
		java.lang.String savedIdentifierViewModelSavedName = null;
		java.lang.String savedIdentifierViewModelSavedIdentifier = null;
		ObservableBoolean viewModelLoading = null;
		boolean viewModelLoadingGet = false;

		// Taking and clearing the flags under the lock means a change flagged while this pass runs
		// sets a fresh bit, and the next pass handles it instead of it being lost.
		synchronized (this) {
			pendingFlags = this.pendingFlags;
			this.pendingFlags = 0;
		}
		app.business.presenter.BusinessSettingsViewModel viewModel = this.viewModel;
		// The bits are 0x1 for the model, 0x2 for its loading flag and 0x4 for a full refresh, so
		// 0x5 guards the text reads and 0x7 matches any change. For example, if only loading
		// toggled the flags are 0x2, so the texts are neither read nor rewritten, but loading is
		// reread and re-registered.
		if ((pendingFlags & 0x7L) != 0) {
				if ((pendingFlags & 0x5L) != 0 && viewModel != null) {
					// read viewModel.savedName
					savedIdentifierViewModelSavedName = viewModel.getSavedName();
					// read viewModel.savedIdentifier
					savedIdentifierViewModelSavedIdentifier = viewModel.getSavedIdentifier();
				}

				// read viewModel.loading
				if(viewModel != null) {
					 viewModelLoading = viewModel.getLoading();
				}
				// Re-registering slot 1 on each pass moves the listener to the current loading
				// observable. With no model, null is passed and the value stays false.
				updateRegistration(1, viewModelLoading);

				// read viewModel.loading.get()
				if(viewModelLoading != null) {
					 viewModelLoadingGet = viewModelLoading.get();
				}
		}
		if ((pendingFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.searchEditText, savedIdentifierViewModelSavedIdentifier);
			TextViewBindingAdapter.setText(this.businessSettingsEmail, savedIdentifierViewModelSavedName);
		}
		// Only a full refresh attaches the watchers, so they are set after construction or
		// invalidateAll, not on each model change.
		if ((pendingFlags & 0x4L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, nameWatcher);
			TextViewBindingAdapter.setTextWatcher(this.businessSettingsEmail, null, null, null, emailWatcher);
		}
		if ((pendingFlags & 0x7L) != 0) {
			ViewBindingsKt.setLoading(this.refreshLayout, viewModelLoadingGet);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 4;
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
		// Only variable id 10 is accepted; other ids return false. A non-null value of another
		// type throws ClassCastException at the cast.
		if (10 == variableId) {
			BusinessSettingsViewModel ViewModel = (app.business.presenter.BusinessSettingsViewModel) variable;
			updateRegistration(0, ViewModel);
			this.viewModel = ViewModel;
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
				return onChangeViewModel((app.business.presenter.BusinessSettingsViewModel) object, fieldId);
			case 1 :
				return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(BusinessSettingsViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					pendingFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): viewModel.loading
		flag 2 (0x4L): null
	flag mapping end*/
}
