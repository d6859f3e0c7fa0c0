/*
 * Shows the title of a ListItem.Header in one TextView: setVariable stores the header as the
 * profile model with dirty bit 1, invalidateAll sets bit 2, and executeBindings copies getTitle()
 * into labelView whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.factories.detail.ListItem;

public class TitleTextBinding2 extends ProfileBinding  {

    public final TextView labelView;
    /**
     * Begins with all bits set, so the binding reports pending work until invalidateAll in the
     * constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views that mapBindings found in the layout.
    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        labelView = (TextView) bindings[0];
        labelView.setTag(null);
        // This tag on the root is how the library maps the view back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is handled; a value that is not a ListItem.Header throws ClassCastException,
        // and other ids return false.
        if (6 == variableId) {
            this.mProfileModel = (ListItem.Header) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with setVariable and invalidateAll, so flags set during a bind survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileModelTitle = null;
        ListItem.Header profileModel = this.mProfileModel;

        // With no header set the title stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (profileModel != null) {
                profileModelTitle = profileModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, profileModelTitle);
        }
    }
}
