/*
 * Binds one saved comment row to a StatementCommentItem held in the inherited summaryRow field.
 * setVariable sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads the item's
 * date, sender, text, selection and edit-mode state in one pass. From these it fills three text
 * views, colors the row background, swaps the arrow's checked or unchecked drawable and shows or
 * hides the arrow.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.statement.comment.presenter.StatementCommentItem;

import com.galrodex.invoicely.android.R;

public class SavedItemBinding extends ItemStatementCommentBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means a new summaryRow and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public SavedItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five views are located without an id map; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SavedItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (ImageView) bindings[1]);
        this.titleText.setTag(null);
        this.subText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.arrow.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the comment item; any other id returns false.
        if (6 == variableId) {
            this.summaryRow = (StatementCommentItem) variable;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatementCommentItem summaryRow = this.summaryRow;
        // These defaults apply when summaryRow is null: no text, not selected, not in edit mode.
        int summaryRowBgColorValue = 0;
        String summaryRowAuthor = null;
        String summaryRowAmount = null;
        String summaryRowFormattedDate = null;
        Drawable summaryRowBgCheckVectorIconView = null;
        boolean summaryRowSelected = false;
        boolean summaryRowEditMode = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (summaryRow != null) {
                    summaryRowAuthor = summaryRow.getFrom();
                    summaryRowSelected = summaryRow.getSelected();
                    summaryRowFormattedDate = summaryRow.getFormattedDate();
                    summaryRowEditMode = summaryRow.getEditMode();
                    summaryRowAmount = summaryRow.getText();
            }
            // Marks which branch of the selection-dependent expressions was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(summaryRowSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // A selected row resolves saved_item_background_selected and an unselected row
                // saved_item_background, using the root layout's resources. A null summaryRow
                // counts as unselected.
                summaryRowBgColorValue = ViewDataBinding.getColorFromResource(this.rootLayout, ((summaryRowSelected) ? (R.color.saved_item_background_selected) : (R.color.saved_item_background)));
                // The same selected flag chooses between bg_saved_item_checked and
                // bg_saved_item_unchecked, loaded through AppCompatResources with the arrow's
                // context.
                summaryRowBgCheckVectorIconView = AppCompatResources.getDrawable(this.arrow.getContext(), ((summaryRowSelected) ? (R.drawable.bg_saved_item_checked) : (R.drawable.bg_saved_item_unchecked)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, summaryRowFormattedDate);
            // The sub text shows the sender from getFrom, and the amount text below shows the
            // comment body from getText.
            TextViewBindingAdapter.setText(this.subText, summaryRowAuthor);
            ViewBindingsKt.setBackgroundColorInt(this.rootLayout, summaryRowBgColorValue);
            TextViewBindingAdapter.setText(this.amountText, summaryRowAmount);
            this.arrow.setImageDrawable(summaryRowBgCheckVectorIconView);
            // The arrow's visibility follows edit mode, so the checkbox drawable is only shown
            // while editing.
            ViewBindingsKt.setVisible(this.arrow, summaryRowEditMode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1; either bit triggers the full reread in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
