package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.additionalinfo.AdditionalInfoFragment.AddInfoItem;

/**
 * Base that holds an additional-info item as its view model and keeps no views.
 */
public abstract class SummaryBaseBinding extends ViewDataBinding {

    public AddInfoItem mViewModel;

    public SummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** The bound viewModel, under the name its list's handlers read it by. */
    public AddInfoItem getViewModel() {
        return mViewModel;
    }
}
