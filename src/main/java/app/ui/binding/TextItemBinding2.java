/*
 * Renders a PreferenceItem as a row: its title goes into label, and statusIcon is shown only when
 * the item is selected. setVariable stores the item in labelState and marks bit 0x1, and
 * executeBindings reads both values when 0x1 or the full bit 0x2 is set. No object is observed, so
 * the row updates only through setVariable or invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.resources.provider.PreferenceItem;

public class TextItemBinding2 extends LabelBaseBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;

    public long mDirtyFlags = -1L;

    public TextItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root layout, 1 is the label given to the superclass, and 2 is the
        // status icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TextItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        statusIcon = (ImageView) bindings[2];
        statusIcon.setTag(null);

        label.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object item){

        boolean variableSet = true;
        // 6 is the item variable id; a value of another type fails at the cast.
        if (6 == variableId) {
            this.labelState = (PreferenceItem)item;
            synchronized (this) {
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
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = null;
        final PreferenceItem labelState_ = labelState;

        boolean selected = false;

        // A null labelState leaves the label with null text and hides the icon.
        if ((dirtyFlags & 0x3L) != 0L) {

                if (labelState_ != null) {
                    // read labelState.title
                    text = labelState_.getTitle();
                    // read labelState.selected
                    selected = labelState_.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0L) {

            ViewBindingsKt.setVisible(this.statusIcon, selected);
            TextViewBindingAdapter.setText(this.label, text);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full bit, which the 0x3 checks include.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
