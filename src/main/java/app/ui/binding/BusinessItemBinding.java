/*
 * Shows a BusinessItem view model in a list row: the business name is written to both text views,
 * and the avatar image view is handed to the superclass. setVariable stores the model and raises
 * dirty bit 0x1, and invalidateAll raises bit 0x2. executeBindings takes and clears those bits
 * under the object's lock, then reads viewModel.getBusiness().getName() with a null check at each
 * step. The constructor finds the views through mapBindings and then calls invalidateAll, so the
 * first pass binds the row.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.holders.BusinessSwitcherItem.BusinessItem;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.Business;

public class BusinessItemBinding extends ImageBinding2 {

    /**
     * Maps the avatar's view id to slot 3 of the bindings array, so mapBindings finds that view by
     * its id rather than by a binding tag.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.businessItemAvatar, 3);
    }
    // views
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public BusinessItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the subtitle and 3 the avatar found
        // through viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private BusinessItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, and it fills viewModel; any other id returns false and changes no
        // state.
        if (6 == variableId) {
            this.viewModel = (BusinessItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means a setVariable that lands during this
            // pass raises its bit again and gets its own rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBusinessName = null;
        BusinessItem viewModel = this.viewModel;
        java.lang.String viewModelBusinessGetName = null;
        Business viewModelBusiness = null;

        // Mask 0x3 matches a new viewModel (0x1) or a full rebind (0x2); for example, dirty 0x1
        // gives 0x1 & 0x3 = 0x1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.business
                    viewModelBusiness = viewModel.getBusiness();
                }


                // A null viewModel or a null business leaves the name null, which clears both text
                // views.
                if (viewModelBusiness != null) {
                    // read viewModel.business.name
                    viewModelBusinessGetName = viewModelBusiness.getName();
                }
                // read viewModel.business.name
                viewModelBusinessName = viewModelBusinessGetName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title and the subtitle receive the same name string.
            TextViewBindingAdapter.setText(this.titleText, viewModelBusinessName);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBusinessName);
        }
    }
    // dirty flag: 0x1 viewModel set, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
