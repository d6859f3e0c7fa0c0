/*
 * Binds the footer of a statement detail view: a notes entry, a total label built from the
 * editor's title, and an optional breakdown of discount, subtotal, tax, shipping and total
 * amounts. Highlighting and enabling follow the editor's edit and loading state. setVariable
 * stores a DetailFooter without observing it, so the view refreshes only when a new footer is set
 * or invalidateAll runs. executeBindings reads the footer's payment info, editor and formatter,
 * computes visibility flags and pushes them into the views. editListener carries typed notes back
 * into the editor's dirty statement.
 */
package app.ui.binding;

import android.content.res.Resources;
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

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.DataExtensionsKt;

import app.di.provider.statement.file.StatementDetailItem;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.PricingCalculator;
import app.invoice.forms.ViewBindingsKt;
import app.statement.editor.StatementDto;
import app.statement.editor.StatementEditor;
import app.statement.editor.StatementInfo;

import kotlin.jvm.internal.Intrinsics;

public class StatementDetailBinding extends RowEditPriceBinding {
    /**
     * Only two views lack binding tags and are mapped here, to slots 22 and 23 of the 24-slot
     * bindings array; slots 0 to 21 come from tagged views.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    // Writes the edited notes back into the dirty statement.
    public InverseBindingListener editListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called from the text watcher that executeBindings attaches, after each edit of
            // notesEdit.
            String notes = TextViewBindingAdapter.getTextString(StatementDetailBinding.this.notesEdit);
            StatementDetailItem.DetailFooter footer = StatementDetailBinding.this.mViewModel;
            // With no footer or no editor the typed text is not stored anywhere.
            if (footer != null) {
                StatementEditor editor = footer.getEditor();
                if (editor != null) {
                    StatementDto dirtyStatement = editor.getDirty();
                    // A null dirty statement is reported as an uninitialized property named dirty,
                    // so editing notes before the editor has a dirty statement throws.
                    if (dirtyStatement == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    // Replaces the dirty statement with a copy that keeps hash, parties, line
                    // items, pricing items and every info field except notes, which take the typed
                    // text after toNullIfBlank; a null text stays null.
                    editor.setDirty(dirtyStatement.copy(dirtyStatement.getHash(), dirtyStatement.getConvertingEstimateHash(), dirtyStatement.getInfo().copy(dirtyStatement.getInfo().getStatus(), dirtyStatement.getInfo().getName(), dirtyStatement.getInfo().getDescription(), dirtyStatement.getInfo().getNumberValue(), dirtyStatement.getInfo().getNumber(), dirtyStatement.getInfo().getReferenceNumber(), dirtyStatement.getInfo().getLanguage(), dirtyStatement.getInfo().getCurrency(), dirtyStatement.getInfo().getDate(), dirtyStatement.getInfo().getDueDate(), dirtyStatement.getInfo().getDueDateValue(), dirtyStatement.getInfo().getSubtotal(), dirtyStatement.getInfo().getTotalTax(), dirtyStatement.getInfo().getTotalDiscount(), dirtyStatement.getInfo().getTotalShipping(), dirtyStatement.getInfo().getTotal(), notes != null ? DataExtensionsKt.toNullIfBlank(notes) : null, dirtyStatement.getInfo().getEmail(), dirtyStatement.getInfo().getSent(), dirtyStatement.getInfo().getArchived(), dirtyStatement.getInfo().getPaymentOptions(), dirtyStatement.getInfo().getAllowPartialPayments(), dirtyStatement.getInfo().getSendReceipts(), dirtyStatement.getInfo().getSendReminders(), dirtyStatement.getInfo().getSendAttachPdf()), dirtyStatement.getFrom(), dirtyStatement.getTo(), dirtyStatement.getLineItems(), dirtyStatement.getPricingItems()));
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 2, so the first pass
     * binds every view and attaches the notes watcher.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final FrameLayout discountFrame;
    public final TextView quantityText;
    public final View priceDivider;
    public final TextView totalText;
    public final TextView unitPriceText;
    public final LinearLayout taxRow;
    public final TextView taxAlert;
    public final EditText notesEdit;
    public final View dividerTwo;
    public final TextView discountText;
    public final FrameLayout taxFrame;
    public final TextView taxLabel;
    public final View lastDivider;
    public final FrameLayout footerFrame;
    public final TextView amountText;

    static {
        idToIndex.put(R.id.includeNeedHelp, 22);
        idToIndex.put(R.id.statementDetailPricingItemList, 23);
    }

    public StatementDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, idToIndex));
    }

    private StatementDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the view in slot 22, the linear layout in slot 2, the image
        // views in slots 18, 19 and 17 and the list in slot 23; its container and icon1 to icon3
        // fields are cleared of tags below.
        super(bindingComponent, view, 0, (View) bindings[22],
        (LinearLayout) bindings[2],
        (ImageView) bindings[18],
        (ImageView) bindings[19],
        (ImageView) bindings[17],
        (RecyclerView) bindings[23]);

        // Each mapped view's binding tag is cleared once the view is held in a field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[10];
        this.bottomDivider.setTag(null);
        this.discountFrame = (FrameLayout) bindings[11];
        this.discountFrame.setTag(null);
        this.quantityText = (TextView) bindings[12];
        this.quantityText.setTag(null);
        this.priceDivider = (View) bindings[13];
        this.priceDivider.setTag(null);
        this.totalText = (TextView) bindings[14];
        this.totalText.setTag(null);
        this.unitPriceText = (TextView) bindings[15];
        this.unitPriceText.setTag(null);
        this.taxRow = (LinearLayout) bindings[16];
        this.taxRow.setTag(null);
        this.taxAlert = (TextView) bindings[20];
        this.taxAlert.setTag(null);
        this.notesEdit = (EditText) bindings[21];
        this.notesEdit.setTag(null);
        this.dividerTwo = (View) bindings[3];
        this.dividerTwo.setTag(null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.taxFrame = (FrameLayout) bindings[5];
        this.taxFrame.setTag(null);
        this.taxLabel = (TextView) bindings[6];
        this.taxLabel.setTag(null);
        this.lastDivider = (View) bindings[7];
        this.lastDivider.setTag(null);
        this.footerFrame = (FrameLayout) bindings[8];
        this.footerFrame.setTag(null);
        this.amountText = (TextView) bindings[9];
        this.amountText.setTag(null);
        container.setTag(null);
        icon1.setTag(null);
        icon2.setTag(null);
        icon3.setTag(null);
        // Registering this binding on the root view lets the data binding library find it from
        // that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 6 is declined by returning false.
        if (6 != variableId) {
            return false;
        }
        // No registration is made for the footer, so later changes inside it do not reach
        // onFieldChange; setting the variable again is what refreshes the view.
        mViewModel = (StatementDetailItem.DetailFooter) variable;
        synchronized (this) {
            dirtyFlags |= 1;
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
        StatementDetailItem.DetailFooter footer = mViewModel;
        // Mask 3 covers a new footer (bit 1) and a full invalidation (bit 2); with neither set,
        // every computed value stays false or null and no view is touched.
        long changed = dirty & 3;
        boolean showBreakdown;
        boolean edited;
        String notes;
        boolean notesMissing;
        boolean showNotes;
        boolean enabled;
        boolean hiddenByDefault;
        String totalLabel;
        boolean showNeedHelp;
        if (changed != 0) {
            PricingCalculator.PaymentInfo payment;
            StatementEditor editor;
            CurrencyFormatter formatter;
            if (footer != null) {
                payment = footer.getPaymentInfo();
                editor = footer.getEditor();
                formatter = footer.getFormatter();
            } else {
                payment = null;
                editor = null;
                formatter = null;
            }
            // Without payment info the breakdown rows stay hidden.
            if (payment != null) {
                showBreakdown = payment.getLineItemsHavePricingItems();
            } else {
                showBreakdown = false;
            }
            String title;
            boolean loading;
            if (editor != null) {
                title = editor.getTitle();
                // The need-help view is shown only when the editor reports its original statement
                // as empty.
                showNeedHelp = editor.isOriginalEmpty();
                edited = editor.getEdited();
                StatementDto statementDto = editor.getDirty();
                if (statementDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dirty");
                    throw null;
                }
                notes = statementDto.getInfo().getNotes();
                // notesMissing is true only when not editing and the original notes are null or
                // empty: edited false with original notes "" shows taxAlert and hides notesEdit,
                // while edited true always shows the notes field.
                if (!edited) {
                    StatementDto statementDto2 = editor.getOriginal();
                    if (statementDto2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("original");
                        throw null;
                    }
                    String originalNotes = statementDto2.getInfo().getNotes();
                    if (originalNotes == null || originalNotes.length() == 0) {
                        notesMissing = true;
                    } else {
                        notesMissing = false;
                    }
                } else {
                    notesMissing = false;
                }
                loading = editor.isLoading();
            } else {
                notes = null;
                title = null;
                edited = false;
                loading = false;
                notesMissing = false;
                showNeedHelp = false;
            }
            // Bit 8 records the edited branch and bit 4 the unedited one; the tax row test below
            // reads bit 8.
            if (changed != 0) {
                if (edited) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            // The title reaches the label only when a formatter is present; otherwise the label is
            // formatted with a null argument.
            String formattedTitle = formatter != null ? title : null;
            showNotes = !notesMissing;
            // Notes, the container and the three icons are disabled while the editor is loading.
            enabled = !loading;
            Resources resources = this.totalText.getResources();
            Object[] args = new Object[1];
            hiddenByDefault = false;
            args[0] = formattedTitle;
            // The total label is formatted from a string resource with the title as its single
            // argument.
            totalLabel = resources.getString(R.string.statement_detail_total_label, args);
        } else {
            hiddenByDefault = false;
            edited = false;
            notes = null;
            showNeedHelp = false;
            totalLabel = null;
            showBreakdown = false;
            enabled = false;
            notesMissing = false;
            showNotes = false;
        }
        long bound = 3 & dirty;
        // Reduces to edited && !showBreakdown, because bit 8 is set whenever edited is true: an
        // edited statement whose line items have no pricing items shows the tax row, and an
        // unedited one never does.
        boolean showTaxRow = bound != 0 ? edited ? (8 & dirty) != 0 ? !showBreakdown : false : hiddenByDefault : false;
        if (bound != 0) {
            // divider and container are base-class fields; divider follows showNeedHelp, while
            // container is shown only during editing.
            ViewBindingsKt.setVisible(this.divider, showNeedHelp);
            ViewBindingsKt.setHighlighted(this.rootLayout, edited);
            ViewBindingsKt.setVisible(this.topDivider, edited);
            ViewBindingsKt.setVisible(this.bottomDivider, showBreakdown);
            ViewBindingsKt.setVisible(this.discountFrame, showBreakdown);
            TextView textView = this.quantityText;
            // The amount texts are read only when a model with payment info is set; otherwise
            // they are cleared.
            boolean hasAmounts = footer != null && footer.getPaymentInfo() != null;
            // Each amount text shows one payment figure: quantityText the discount total,
            // unitPriceText the total, discountText the subtotal, taxLabel the tax total and
            // amountText the shipping total, all formatted with a null second argument.
            textView.setText(hasAmounts ? footer.getFormatter().formatAmount(footer.getPaymentInfo().getDiscountTotal(), null) : null);
            ViewBindingsKt.setVisible(this.priceDivider, showBreakdown);
            TextViewBindingAdapter.setText(this.totalText, totalLabel);
            TextView textView2 = this.unitPriceText;
            textView2.setText(hasAmounts ? footer.getFormatter().formatAmount(footer.getPaymentInfo().getTotal(), null) : null);
            ViewBindingsKt.setVisible(this.taxRow, showTaxRow);
            ViewBindingsKt.setVisible(this.taxAlert, notesMissing);
            // The notes field is enabled unless loading, shown unless notes are missing, and
            // editable only while editing.
            this.notesEdit.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.notesEdit, notes);
            ViewBindingsKt.setVisible(this.notesEdit, showNotes);
            ViewBindingsKt.setEditable(this.notesEdit, edited);
            ViewBindingsKt.setVisible(this.dividerTwo, edited);
            TextView textView3 = this.discountText;
            textView3.setText(hasAmounts ? footer.getFormatter().formatAmount(footer.getPaymentInfo().getSubTotal(), null) : null);
            ViewBindingsKt.setVisible(this.taxFrame, showBreakdown);
            TextView textView4 = this.taxLabel;
            textView4.setText(hasAmounts ? footer.getFormatter().formatAmount(footer.getPaymentInfo().getTaxTotal(), null) : null);
            ViewBindingsKt.setVisible(this.lastDivider, showBreakdown);
            ViewBindingsKt.setVisible(this.footerFrame, showBreakdown);
            TextView textView5 = this.amountText;
            textView5.setText(hasAmounts ? footer.getFormatter().formatAmount(footer.getPaymentInfo().getShippingTotal(), null) : null);
            this.container.setEnabled(enabled);
            ViewBindingsKt.setVisible(this.container, edited);
            this.icon1.setEnabled(enabled);
            this.icon2.setEnabled(enabled);
            this.icon3.setEnabled(enabled);
        }
        // The notes watcher is attached only on a full invalidation, so a new footer reuses the
        // same listener, which reads mViewModel at change time.
        if ((dirty & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.notesEdit, null, null, null, this.editListener);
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
            // Assigning rather than or-ing drops a pending bit 1, which is harmless because bit 2
            // alone passes the mask-3 test in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
