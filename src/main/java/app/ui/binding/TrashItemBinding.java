/*
 * Binds one trash list row to a TrashItem: its number, its created-at text, a selection-dependent
 * background color and icon, and a label naming the item's type. setVariable stores the item
 * without observing it, so only a new item or invalidateAll refreshes the row. executeBindings
 * snapshots and clears dirtyFlags under the lock, computes every value from the item and then
 * writes them to the views. Bit 1 of dirtyFlags marks a new item and bit 2 a full invalidation.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;

import kotlin.NoWhenBranchMatchedException;

import app.dashboard.presenter.TrashItem;
import app.dashboard.presenter.TrashItemType;
import app.invoice.forms.ViewBindingsKt;

public class TrashItemBinding extends ItemTextsBindingBase {
    /**
     * Only textDateCreated lacks a binding tag; it fills slot 5 of the six-slot array, and slots 0
     * to 4 come from tagged views.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout itemLayout;

    static {
        idToIndex.put(R.id.textDateCreated, 5);
    }

    public TrashItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idToIndex));
    }

    private TrashItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives slots 5, 3, 1, 4 and 2 in that order; its titleText, iconView,
        // amountText and subtitleText fields are then cleared of tags.
        super(bindingComponent, view, 0, (TextView) bindings[5],
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[2]);

        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.amountText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        // No registration is made for the item, so changes to its selection or fields are not seen
        // until it is set again.
        mViewModel = (TrashItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrashItem trashItem = mViewModel;
        // Holds the selection as 0 or 1 until the color is resolved, then holds the background
        // color that is bound.
        int selectedOrColor = 0;
        // Mask 3 means a new mViewModel or a full invalidate; otherwise all outputs stay null or false.
        long changed = dirty & 3;
        TrashItemType trashItemType;
        String number;
        String createdAt;
        boolean hasNumber;
        Drawable drawable;
        if (changed != 0) {
            if (trashItem != null) {
                selectedOrColor = trashItem.getSelected() ? 1 : 0;
                trashItemType = trashItem.getType();
                number = trashItem.getNumber();
                createdAt = trashItem.getFormattedCreatedAt();
            } else {
                createdAt = null;
                trashItemType = null;
                number = null;
            }
            if (changed != 0) {
                long withState;
                long extra;
                // Bits 8 and 32 mark the selected branch, and 4 and 16 the unselected one; the
                // binding step below tests only mask 3.
                if (selectedOrColor != 0) {
                    withState = dirty | 8;
                    extra = 32;
                } else {
                    withState = dirty | 4;
                    extra = 16;
                }
                dirty = withState | extra;
            }
            // A selected item gets saved_item_background_selected and the checked icon background;
            // an unselected or null item gets saved_item_background and the unchecked one.
            int color = ViewDataBinding.getColorFromResource(this.itemLayout,
                    selectedOrColor != 0 ? R.color.saved_item_background_selected : R.color.saved_item_background);
            Context context;
            int drawableRes;
            if (selectedOrColor != 0) {
                context = this.iconView.getContext();
                drawableRes = R.drawable.bg_saved_item_checked;
            } else {
                context = this.iconView.getContext();
                drawableRes = R.drawable.bg_saved_item_unchecked;
            }
            drawable = AppCompatResources.getDrawable(context, drawableRes);
            // Null and empty numbers both hide titleText, so a number of "" clears and hides the
            // title.
            hasNumber = !TextUtils.isEmpty(number);
            selectedOrColor = color;
        } else {
            createdAt = null;
            trashItemType = null;
            number = null;
            drawable = null;
            hasNumber = false;
        }
        if ((dirty & 3) != 0) {
            ViewBindingsKt.setBackgroundColorInt(this.itemLayout, selectedOrColor);
            TextViewBindingAdapter.setText(this.titleText, number);
            ViewBindingsKt.setVisible(this.titleText, hasNumber);
            this.iconView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.amountText, createdAt);
            TextView textView = this.subtitleText;
            // A null mViewModel leaves no type, so the type label is cleared.
            if (trashItemType == null) {
                textView.setText(null);
                return;
            }
            // Maps the type's ordinal to its label: 0 invoice, 1 bill, 2 estimate, 3 invoice
            // profile, 4 bill profile; any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = trashItemType.ordinal();
            // This estimate default is overwritten on every path that reaches setText.
            int typeRes = R.string.trash_type_estimate;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    typeRes = R.string.trash_type_bill;
                } else if (ordinal == 2) {
                    typeRes = R.string.trash_type_estimate;
                } else if (ordinal == 3) {
                    typeRes = R.string.trash_type_invoice_profile;
                } else if (ordinal != 4) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    typeRes = R.string.trash_type_bill_profile;
                }
            } else {
                typeRes = R.string.trash_type_invoice;
            }
            textView.setText(typeRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 makes the next executeBindings rebind every view from the
            // current item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is never observed, so field changes never request a rebind.
        return false;
    }
}
