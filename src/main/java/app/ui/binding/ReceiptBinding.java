/*
 * Shows a payment item's receipt number in a card's message view. The label and the download and
 * send buttons are only handed to ButtonBarBinding. setModel, reached directly or through
 * setVariable with id 6, stores the item and sets bit 0x1, and invalidateAll sets 0x2. Either bit
 * makes executeBindings rewrite the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;
import com.google.android.material.button.MaterialButton;

import app.di.statement.StatementPaymentItem;

public class ReceiptBinding extends ButtonBarBinding {

    /**
     * The label and the two buttons take slots 2 to 4. Slots 0 and 1, the card and the message
     * view, are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.receiptLabel, 2);
        sViewsWithIds.put(R.id.receiptButtonDownload, 3);
        sViewsWithIds.put(R.id.receiptButtonSend, 4);
    }
    // views
    public final CardView receiptCard;
    // State
    public long dirtyFlags = -1L;

    public ReceiptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The buttons and texts are passed in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.receiptCard = (CardView) bindings[0];
        this.receiptCard.setTag(null);
        this.messageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            // An object that is not a StatementPaymentItem throws ClassCastException here. Any id
            // other than 6 returns false.
            this.setModel((StatementPaymentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(StatementPaymentItem Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setModel calls before the next frame cause one update.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String modellNumberJavaLangStringNull = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatementPaymentItem model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the receipt number null, and messageView is set from null.
            if (model != null) {
                modellNumberJavaLangStringNull = model.getReceiptNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, modellNumberJavaLangStringNull);
        }
    }

}
