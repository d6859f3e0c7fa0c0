/*
 * Binds the totals section of a recurring profile editor. From the bound ListItem.Total it reads
 * the payment info, editor and formatter, then sets the amount texts, total label, divider and
 * frame visibility, and the notes field. setVariable stores the item and sets bit 0x1.
 * executeBindings takes and clears the bits under the lock, derives every value in one block, and
 * writes the views only when bit 0x1 or 0x2 is set. The notes field also runs the other way:
 * noteTextWatcher copies each edit into the editor's dirty profile. No observable field is
 * registered, so new data reaches the views only through setVariable or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.factories.detail.ListItem;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.PricingCalculator;
import app.invoice.forms.ViewBindingsKt;
import app.recurring.RecurringProfileDto;
import app.recurring.RecurringProfileEditor;
import app.recurring.ProfileInfo;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.DataExtensionsKt;

public class StatementDetailBinding4 extends ItemListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The help include and the pricing list take slots 22 and 23; both go straight to
        // ItemListBinding, and their tags are not cleared here.
        sparseIntArray.put(R.id.includeNeedHelp, 22);
        sViewsWithIds.put(R.id.statementDetailPricingItemList, 23);
    }

    public final FrameLayout amountFrame;
    /**
     * executeBindings writes the formatted discount total here; amountValue gets the total.
     */
    public final TextView amountLabel;
    public final TextView amountValue;
    public final FrameLayout discountFrame;
    public final TextView discountLabel;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final TextView shippingLabel;
    /**
     * Receives the formatted subtotal, while discountLabel receives the tax total and
     * shippingLabel the shipping total.
     */
    public final TextView taxLabel;
    public final FrameLayout taxFrame;
    public final LinearLayout rootLayout;
    public final TextView totalLabel;
    public final LinearLayout noteLayout;
    public final TextView noteLabel;
    public final EditText noteEdit;

    // Writes the edited note text back into the editor's working copy
    public InverseBindingListener noteTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current EditText text becomes the new notes value.
            String notes = TextViewBindingAdapter.getTextString(noteEdit);
            ListItem.Total item = itemListModel;
            // An edit made with no bound item or no editor is dropped, because the watcher never
            // creates either one.
            if (item != null) {
                RecurringProfileEditor editor = item.getEditor();
                if (editor != null) {
                    // A new dirty profile is built with copy and handed to setDirty instead of
                    // being changed in place. The text goes through toNullIfBlank first. The
                    // watcher sets no dirty bit, so this binding's views are not recomputed by the
                    // edit itself.
                    RecurringProfileDto dirty = editor.getDirty();
                    // Only notes changes; every other field is passed its current value.
                    editor.setDirty(dirty.copy(dirty.getHash(), dirty.getSchedule(),
                            dirty.getInfo().copy(dirty.getInfo().getStatus(), dirty.getInfo().getName(), dirty.getInfo().getDescription(), dirty.getInfo().getReferenceNumber(), dirty.getInfo().getLanguage(), dirty.getInfo().getCurrency(), dirty.getInfo().getSubtotal(), dirty.getInfo().getTotalTax(),
                                    dirty.getInfo().getTotalDiscount(), dirty.getInfo().getTotalShipping(), dirty.getInfo().getTotal(), notes != null ? DataExtensionsKt.toNullIfBlank(notes) : null, dirty.getInfo().getEmail(),
                                    dirty.getInfo().getArchived(), dirty.getInfo().getPaymentOptions(), dirty.getInfo().getAllowPartialPayments(), dirty.getInfo().getSendReceipts(), dirty.getInfo().getSendReminders(), dirty.getInfo().getSendAttachPdf()),
                            dirty.getFrom(), dirty.getTo(), dirty.getLineItems(), dirty.getPricingItems()));
                }
            }
        }
    };

    // Bit 0x1: item changed, 0x2: full rebind, 0x4/0x8: editor unchanged/changed
    public long mDirtyFlags = -1L;

    public StatementDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // Requests 24 slots. The private constructor reads every index from 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags inside the lock keeps any bits that setVariable sets
        // during this pass for the next pass, instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one item even if setVariable replaces it
        // while the pass runs.
        ListItem.Total item = itemListModel;
        // Either bit 0x1 or bit 0x2 triggers a full recompute. For example, the constructor leaves
        // 0x2 with no item, so the first pass runs with editor null. That shows noteEdit enabled
        // and hides noteLabel and noteLayout.
        long itemDirty = dirtyFlags & 0x3L;
        boolean hasPricingItems;
        boolean editorChanged;
        String notes;
        boolean originalIdEmpty;
        boolean noteLabelVisible;
        boolean noteEditVisible;
        boolean notLoading;
        String totalLabelText;
        if (itemDirty != 0L) {
            PricingCalculator.PaymentInfo paymentInfo;
            RecurringProfileEditor editor;
            CurrencyFormatter formatter;
            if (item != null) {
                paymentInfo = item.getPaymentInfo();
                editor = item.getEditor();
                formatter = item.getFormatter();
            } else {
                paymentInfo = null;
                editor = null;
                formatter = null;
            }
            // With no payment info, hasPricingItems is false, which hides the amount, tax and
            // discount frames and dividers 2, 3 and 5.
            if (paymentInfo != null) {
                hasPricingItems = paymentInfo.getLineItemsHavePricingItems();
            } else {
                hasPricingItems = false;
            }
            String title;
            boolean loading;
            if (editor != null) {
                title = editor.getTitle();
                editorChanged = editor.getChanged();
                notes = editor.getDirty().getInfo().getNotes();
                // For an unchanged editor whose original notes are null or empty, noteLabel shows
                // and noteEdit hides. Once the editor reports a change, the label hides and
                // noteEdit shows.
                if (!editorChanged) {
                    String originalNotes = editor.getOriginalProfile().getInfo().getNotes();
                    noteLabelVisible = originalNotes == null || originalNotes.length() == 0;
                } else {
                    noteLabelVisible = false;
                }
                // A loading editor turns notLoading false, which disables noteEdit, the footer and
                // the three icons.
                loading = editor.isLoading();
                originalIdEmpty = editor.getOriginalProfile().getHash().length() == 0;
            } else {
                notes = null;
                title = null;
                editorChanged = false;
                originalIdEmpty = false;
                noteLabelVisible = false;
                loading = false;
            }
            // Records the editor state as bit 0x8 when changed and 0x4 when unchanged; only 0x8 is
            // read afterwards, to decide noteLayout.
            if (itemDirty != 0L) {
                if (editorChanged) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The symbol comes from the formatter, given the editor's title. With no formatter it
            // is null and is still passed to getString as the format argument.
            String currencySymbol = formatter != null ? formatter.currencySymbol(title) : null;
            noteEditVisible = !noteLabelVisible;
            notLoading = !loading;
            totalLabelText = totalLabel.getResources()
                    .getString(R.string.statement_detail_total_label, currencySymbol);
        } else {
            editorChanged = false;
            notes = null;
            totalLabelText = null;
            hasPricingItems = false;
            originalIdEmpty = false;
            noteLabelVisible = false;
            noteEditVisible = false;
            notLoading = false;
        }
        // noteLayout shows only when the editor changed and the lines carry no pricing items.
        // Changed with hasPricingItems false gives true, changed with true gives false, and
        // unchanged always gives false.
        boolean noteLayoutVisible = (dirtyFlags & 0x8L) != 0L ? !hasPricingItems : false;
        long itemDirtyAfter = dirtyFlags & 0x3L;
        if (itemDirtyAfter == 0L || !editorChanged) {
            noteLayoutVisible = false;
        }
        // Every view write sits behind the item bits, so a pass without them leaves all views
        // untouched.
        if (itemDirtyAfter != 0L) {
            // headerView shows only when the original profile's hash has length 0.
            ViewBindingsKt.setVisible(this.headerView, originalIdEmpty);
            // A changed editor highlights the row, shows divider1, divider4 and the footer, and
            // makes noteEdit editable. An unchanged editor hides or reverts all of these.
            ViewBindingsKt.setHighlighted(this.rootLayout, editorChanged);
            ViewBindingsKt.setVisible(this.divider1, editorChanged);
            ViewBindingsKt.setVisible(this.divider2, hasPricingItems);
            ViewBindingsKt.setVisible(this.amountFrame, hasPricingItems);
            // The amount labels are left empty when there is no item or it has no paymentInfo.
            boolean hasAmounts = item != null && item.getPaymentInfo() != null;
            this.amountLabel.setText(hasAmounts ? item.getFormatter().formatAmount(item.getPaymentInfo().getDiscountTotal(), null) : null);
            ViewBindingsKt.setVisible(this.divider3, hasPricingItems);
            TextViewBindingAdapter.setText(this.totalLabel, totalLabelText);
            this.amountValue.setText(hasAmounts ? item.getFormatter().formatAmount(item.getPaymentInfo().getTotal(), null) : null);
            ViewBindingsKt.setVisible(this.noteLayout, noteLayoutVisible);
            ViewBindingsKt.setVisible(this.noteLabel, noteLabelVisible);
            // noteEdit, the footer and the three icons are enabled together from notLoading.
            this.noteEdit.setEnabled(notLoading);
            // On the first pass this runs before the watcher below is attached, so the initial
            // text is not copied back into the editor.
            TextViewBindingAdapter.setText(this.noteEdit, notes);
            ViewBindingsKt.setVisible(this.noteEdit, noteEditVisible);
            ViewBindingsKt.setEditable(this.noteEdit, editorChanged);
            ViewBindingsKt.setVisible(this.divider4, editorChanged);
            this.taxLabel.setText(hasAmounts ? item.getFormatter().formatAmount(item.getPaymentInfo().getSubTotal(), null) : null);
            ViewBindingsKt.setVisible(this.taxFrame, hasPricingItems);
            this.discountLabel.setText(hasAmounts ? item.getFormatter().formatAmount(item.getPaymentInfo().getTaxTotal(), null) : null);
            ViewBindingsKt.setVisible(this.divider5, hasPricingItems);
            ViewBindingsKt.setVisible(this.discountFrame, hasPricingItems);
            this.shippingLabel.setText(hasAmounts ? item.getFormatter().formatAmount(item.getPaymentInfo().getShippingTotal(), null) : null);
            this.footerLayout.setEnabled(notLoading);
            ViewBindingsKt.setVisible(this.footerLayout, editorChanged);
            this.firstIcon.setEnabled(notLoading);
            this.secondIcon.setEnabled(notLoading);
            this.thirdIcon.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Attached only on a pass that carries bit 0x2, from the constructor or a later
            // invalidateAll, so setVariable alone never re-attaches the watcher.
            TextViewBindingAdapter.setTextWatcher(noteEdit, null, null, null, noteTextWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given 0 local fields, so no observable field is tracked and this always
        // reports no change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2. Item bit 0x1 is dropped, but 0x2 alone still makes
            // executeBindings recompute every view and attach the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. A value of another type throws ClassCastException, and
        // null is stored as is, which the next pass treats as no item.
        if (6 == variableId) {
            itemListModel = (ListItem.Total) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property observers under the same id, then requestRebind schedules
            // executeBindings to draw the new item.
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private StatementDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and forwards slots 22, 2, 18, 19, 17 and 23 to ItemListBinding,
        // whose headerView, footerLayout and icon fields executeBindings writes.
        super(bindingComponent, root, 0, (View) bindings[22], (LinearLayout) bindings[2], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[17], (RecyclerView) bindings[23]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider1 = (View) bindings[1];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[10];
        this.divider2.setTag(null);
        this.amountFrame = (FrameLayout) bindings[11];
        this.amountFrame.setTag(null);
        this.amountLabel = (TextView) bindings[12];
        this.amountLabel.setTag(null);
        this.divider3 = (View) bindings[13];
        this.divider3.setTag(null);
        this.totalLabel = (TextView) bindings[14];
        this.totalLabel.setTag(null);
        this.amountValue = (TextView) bindings[15];
        this.amountValue.setTag(null);
        this.noteLayout = (LinearLayout) bindings[16];
        this.noteLayout.setTag(null);
        this.noteLabel = (TextView) bindings[20];
        this.noteLabel.setTag(null);
        this.noteEdit = (EditText) bindings[21];
        this.noteEdit.setTag(null);
        this.divider4 = (View) bindings[3];
        this.divider4.setTag(null);
        this.taxLabel = (TextView) bindings[4];
        this.taxLabel.setTag(null);
        this.taxFrame = (FrameLayout) bindings[5];
        this.taxFrame.setTag(null);
        this.discountLabel = (TextView) bindings[6];
        this.discountLabel.setTag(null);
        this.divider5 = (View) bindings[7];
        this.divider5.setTag(null);
        this.discountFrame = (FrameLayout) bindings[8];
        this.discountFrame.setTag(null);
        this.shippingLabel = (TextView) bindings[9];
        this.shippingLabel.setTag(null);
        // The footer and icons are ItemListBinding fields filled by super; their tags are cleared
        // here like the rest.
        this.footerLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 0x2, so the first executeBindings binds every view and installs
        // noteTextWatcher.
        invalidateAll();
    }
}
