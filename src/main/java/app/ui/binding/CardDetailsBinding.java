/*
 * Binds one TrackerItem to four text views in a card: setVariable stores the item and sets dirty
 * bit 1, invalidateAll sets bit 2, and each path schedules a rebind. executeBindings takes and
 * clears those bits under the lock, reads the item's date, activity, company name and amount, and
 * writes them to titleView, totalText, paidText and overdueText. No observable fields are
 * registered, so changes inside the item show only after the item is set again or everything is
 * invalidated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import org.threeten.bp.LocalDate;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.tracker.TrackerItem;

public class CardDetailsBinding extends StatsBinding  {

    public final ConstraintLayout container;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;

    public final TextView titleView;

    public CardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views that mapBindings found in the layout.
    private CardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container, indices 1 to 3 go to the parent's three text views and index 4
        // is the title; the zero observable-field count matches onFieldChange returning false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        titleView = (TextView) bindings[4];
        titleView.setTag(null);
        totalText.setTag(null);
        paidText.setTag(null);
        overdueText.setTag(null);
        // Storing the binding under the dataBinding id on the root lets the library find this
        // binding again from the view.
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
        // Only this id is accepted; a value of another type throws ClassCastException, and any
        // other id returns false.
        if (6 == variableId) {
            this.mStatsModel = (TrackerItem) variable;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statsModelActivity = null;
        LocalDate statsModelDate = null;
        String statsModelCompanyName = null;
        String statsModelDateToString = null;
        String statsModelAmount = null;
        TrackerItem statsModel = this.mStatsModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (statsModel != null) {
                statsModelActivity = statsModel.getActivity();
                statsModelCompanyName = statsModel.getCompanyName();
                statsModelDate = statsModel.getDate();
                statsModelAmount = statsModel.getAmount();
            }
            // With no item set the date stays null and the title is cleared; otherwise
            // LocalDate.toString gives the ISO-8601 form yyyy-MM-dd.
            if (statsModelDate != null) {
                statsModelDateToString = statsModelDate.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, statsModelDateToString);
            TextViewBindingAdapter.setText(this.totalText, statsModelActivity);
            TextViewBindingAdapter.setText(this.paidText, statsModelCompanyName);
            TextViewBindingAdapter.setText(this.overdueText, statsModelAmount);
        }
    }
}
