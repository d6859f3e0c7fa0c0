/*
 * Renders a SelectorItem as a row with headline, subline and flag text plus a selection icon.
 * setVariable stores the item in summaryState and marks bit 0x1. executeBindings reads the four
 * values, hides the title and subtitle views when their text is null or empty, and shows iconImage
 * only when the item is selected. No object is observed, so the row refreshes only through
 * setVariable or invalidateAll.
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
import app.presentation.settings.provider.SelectorItem;

public class ClientItemBinding extends SummaryBaseBinding2 {

    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;

    public long mDirtyFlags = -1L;

    public ClientItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root layout, 4 is the icon, and 1 to 3 are the text views given to
        // the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ClientItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        iconImage = (ImageView) bindings[4];
        iconImage.setTag(null);

        valueView.setTag(null);

        subtitleView.setTag(null);

        titleView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object listener){

        boolean variableSet = true;
        // 6 is the item variable id; a value of another type fails at the cast.
        if (6 == variableId) {
            this.summaryState = (SelectorItem)listener;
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
        final SelectorItem summaryState_ = summaryState;

        String alpha = null;
        String beta = null;
        boolean selected = false;
        int BeanCount = 0;
        boolean subtitle = false;
        int cRate = 0;
        boolean titleVisible = false;

        // Example: a headline "Acme" gives BeanCount 4, so subtitle is true and titleView is
        // shown; a null or "" headline leaves BeanCount at 0 and hides it. The subline's length in
        // cRate drives titleVisible, which controls subtitleView in the same way.
        if ((dirtyFlags & 0x3L) != 0L) {

                if (summaryState_ != null) {
                    // read summaryState.title
                    alpha = summaryState_.getHeadLine();
                    // read summaryState.subtitle
                    beta = summaryState_.getSubLine();
                    // read summaryState.selected
                    selected = summaryState_.getSelected();
                    // read summaryState.detail
                    text = summaryState_.getFlag();
                }
                if(alpha != null) {
                    // read alpha.length()
                    BeanCount = alpha.length();
                }
                if(beta != null) {
                    // read beta.length()
                    cRate = beta.length();
                }
            subtitle = BeanCount > 0;
            titleVisible = cRate > 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {

            // valueView only gets its text here; its visibility is never changed.
            ViewBindingsKt.setVisible(this.iconImage, selected);
            TextViewBindingAdapter.setText(this.valueView, text);
            TextViewBindingAdapter.setText(this.subtitleView, beta);
            ViewBindingsKt.setVisible(this.subtitleView, titleVisible);
            TextViewBindingAdapter.setText(this.titleView, alpha);
            ViewBindingsKt.setVisible(this.titleView, subtitle);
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
            // 2 is the full-rebind bit, which the 0x3 checks include.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
