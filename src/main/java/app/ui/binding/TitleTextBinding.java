/*
 * Binds an additional-info item to one TextView by copying its title into the label during
 * executeBindings. Changes go through the dirtyFlags bits: setVariable sets 0x1, invalidateAll
 * sets 0x2, and the binding pass reads and clears them under the instance lock before touching the
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends SummaryBaseBinding  {

    public long dirtyFlags = -1L;

    public final TextView label;

    public TitleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.label = (TextView) bindings[0];
        // Clears the tag mapBindings used to find the label.
        this.label.setTag(null);

        // Storing this binding on the root under the dataBinding id lets the library look the
        // binding up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only variable id 6; for any other id the method returns false and changes
        // nothing.
        if (6 == variableId) {
            this.mViewModel = (app.additionalinfo.AdditionalInfoFragment.AddInfoItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String viewModelTitle = null;
        app.additionalinfo.AdditionalInfoFragment.AddInfoItem viewModel = this.mViewModel;

        // Example: with flags 0x1 and an item whose title is set, 0x1 & 0x3 is nonzero and the
        // title is written; flags 0 leave the label untouched.
        long viewModelChanged = dirtyFlags & 0x3L;
        if (viewModelChanged != 0 && viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
        }

        if (viewModelChanged != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

}
