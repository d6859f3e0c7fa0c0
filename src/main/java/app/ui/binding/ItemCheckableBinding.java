/*
 * Binds one checkable row to a TrackerItem held in the inherited detailRow field. setVariable
 * stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears those bits under the lock, then writes the date, activity, company name and amount
 * into four text views. It also tints the arrow icon according to the item's active flag.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.threeten.bp.LocalDate;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.tracker.TrackerItem;

import com.galrodex.invoicely.android.R;

public class ItemCheckableBinding extends SummaryRowBinding {

    public final ConstraintLayout rootLayout;

    public final TextView statusText;

    /**
     * Bit 0x1 means a new detailRow and bit 0x2 means a full invalidation. The initial -1 is
     * overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemCheckableBinding(final DataBindingComponent bindingComponent, final View root) {
        // Passes no include table and no id map, so six views are located without ids; slot 0 is
        // the root layout and slot 4 is the status text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemCheckableBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[1],
            (ImageView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags each mapped view carried, so the views no longer hold the markers
        // mapBindings used to find them.
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.subText.setTag(null);
        this.valueText.setTag(null);
        this.arrow.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the row item; any other id returns false so the caller can try
        // elsewhere.
        if (6 == variableId) {
            this.detailRow = (TrackerItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property 6 and then requests a rebind, so the new row is drawn on the next
            // binding pass.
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
        // The flags are copied and zeroed inside one lock. A setVariable that lands during the
        // rest of this method therefore raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackerItem detailRow = this.detailRow;
        String detailRowCompanyName = null;
        LocalDate detailRowDate = null;
        String detailRowDateToString = null;
        String detailRowActivity = null;
        // These defaults are what the views receive when detailRow is null: empty texts and the
        // inactive tint.
        boolean detailRowActive = false;
        String detailRowAmount = null;

        // Either bit counts. After invalidateAll alone the flags are 0x2, and 0x2 AND 0x3 is
        // nonzero, so the values are still read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailRow != null) {
                    detailRowActivity = detailRow.getActivity();
                    detailRowCompanyName = detailRow.getCompanyName();
                    detailRowDate = detailRow.getDate();
                    detailRowActive = detailRow.getActive();
                    detailRowAmount = detailRow.getAmount();
                }
                if (detailRowDate != null) {
                    // LocalDate.toString yields the ISO-8601 year-month-day form, and a null date
                    // leaves the status text null.
                    detailRowDateToString = detailRowDate.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, detailRowDateToString);
            TextViewBindingAdapter.setText(this.titleText, detailRowActivity);
            TextViewBindingAdapter.setText(this.subText, detailRowCompanyName);
            TextViewBindingAdapter.setText(this.valueText, detailRowAmount);
            // Tint the icon according to the active state
            ImageView view = this.arrow;
            // An active row gets color_secondary and an inactive row, or a null detailRow, gets
            // color_on_primary. The color is applied with SRC_ATOP, so it covers the icon's drawn
            // pixels only.
            int colorRes = detailRowActive ? R.color.color_secondary : R.color.color_on_primary;
            Context context = view.getContext();
            view.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP);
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
                // Because this assigns 0x2, it drops a pending 0x1; the full rebind that follows
                // rereads detailRow anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
