/*
 * Shows a FrequencyItem in a header row: the title goes to the TextView held by the superclass,
 * and the selected flag shows or hides the icon. setVariable with id 6 raises bit 0x1, and
 * invalidateAll raises 0x2. executeBindings takes and clears those bits under the lock and reads
 * the model once per pass. The constructor calls invalidateAll, so the first pass fills the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.settings.nightmode.FrequencyItem;
import app.invoice.forms.ViewBindingsKt;

public class ItemHeaderBinding extends TextBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: 0 is the root layout, 1 is the text view passed to the
        // superclass and 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        // textView belongs to the superclass and fills slot 1; its tag is cleared here together
        // with the two views this class owns.
        this.textView.setTag(null);
        setRootTag(root);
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
        if (6 == variableId) {
            this.viewModel = (FrequencyItem) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrequencyItem viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        // Stays false when viewModel is null, so a missing model hides the icon while the text is
        // cleared.
        boolean viewModelSelected = false;
        java.lang.String viewModelTitle1 = null;

        // Mask 0x3 covers a new viewModel or a full rebind; after construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2 lets this branch run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // read viewModel.title
                viewModelTitle1 = viewModelTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon visibility depends only on the selected flag; the title text has no effect on
            // it.
            ViewBindingsKt.setVisible(this.iconView, viewModelSelected);
            TextViewBindingAdapter.setText(this.textView, viewModelTitle1);
        }
    }
    // dirty flag: 0x1 viewModel set, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
