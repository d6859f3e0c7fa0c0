/*
 * Binds one editable pricing line. Four variables, a CurrencyFormatter, a BaseStatementEditor, a
 * Boolean loading flag and the EditablePricingItem, each set one bit in dirtyFlags through their
 * setters, and invalidateAll sets bit 16. executeBindings takes the bits and refreshes the label,
 * amount, enabled state, edit mode and name field in groups picked by masks over those bits. The
 * name field writes back into the item through nameTextListener, while amount edits go through an
 * AmountFocusListener rebuilt on each refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditablePricingItem;
import app.invoice.forms.AmountFocusListener;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.data.model.PricingItemType;

public class PricingItemBinding extends PricingItemBaseBinding {
    public final EditText amountEditText;
    /**
     * Bits: 1 formatter, 2 editor, 4 loading, 8 item, 16 full invalidation; 32 and 64 are only set
     * on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView labelTextView;
    /**
     * Copies the name field's text into the item with setName; with no item bound the edit is
     * dropped.
     */
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameEditText);
            EditablePricingItem item = mSortOption;
            if ((item != null ? 1 : 0) == 0) {
                return;
            }
            item.setName(value);
        }
    };

    /**
     * mapBindings gathers the 5 tagged views; indices 2 and 4 go to the superclass as nameEditText
     * and iconView.
     */
    public PricingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PricingItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0, (EditText) mapBindings[2], (ImageView) mapBindings[4]);
        containerLayout = (LinearLayout) mapBindings[0];
        containerLayout.setTag(null);
        labelTextView = (TextView) mapBindings[1];
        labelTextView.setTag(null);
        amountEditText = (EditText) mapBindings[3];
        amountEditText.setTag(null);
        nameEditText.setTag(null);
        iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids map to setters: 5 formatter, 3 editor, 2 loading, 8 item; any other id
        // returns false.
        if (5 == variableId) {
            setFilterState((CurrencyFormatter) value);
            return true;
        } else if (3 == variableId) {
            setSearchFilter((BaseStatementEditor) value);
            return true;
        } else if (2 == variableId) {
            setLoading((Boolean) value);
            return true;
        } else if (8 != variableId) {
            return false;
        } else {
            setSortOption((EditablePricingItem) value);
            return true;
        }
    }

    @Override
    public void setLoading(Boolean value) {
        mLoading = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSearchFilter(BaseStatementEditor value) {
        mSearchFilter = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFilterState(CurrencyFormatter value) {
        mFilterState = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSortOption(EditablePricingItem value) {
        mSortOption = value;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int isShipping;
        long flags22;
        synchronized (this) {
            flags22 = dirtyFlags;
            dirtyFlags = 0;
        }
        CurrencyFormatter currencyFormatter = mFilterState;
        BaseStatementEditor pricingEditor = mSearchFilter;
        Boolean loading = mLoading;
        EditablePricingItem item = mSortOption;
        String labelStringName = null;
        boolean isLoadingBool = false;
        boolean isLoadingUnboxed = false;
        boolean isNotLoading = false;
        int nameEditTextInputType = 0;
        String nameString = null;
        // Mask 27 is bits 1, 2, 8 and 16, since the label and amount text depend on the formatter,
        // the editor title and the item.
        if ((27 & flags22) != 0) {
            String currency = pricingEditor != null ? pricingEditor.getTitle() : null;
            if (item != null) {
                // A percent amount is shown as written. Any other amount is parsed as a double,
                // with unparseable text counted as 0, and formatted with the editor's title as the
                // currency argument. For name "Tax" and amount "10%" the label is "Tax (10%)".
                if ((!item.getAmount().contains("%") ? 1 : 0) != 0) {
                    Double parsedAmount = StringsKt.toDoubleOrNull(item.getAmount());
                    String currency2 = currencyFormatter.formatAmount(parsedAmount != null ? parsedAmount.doubleValue() : (double) 0, currency);
                    labelStringName = item.getName() + " (" + currency2 + ")";
                } else {
                    labelStringName = item.getName() + " (" + item.getAmount() + ")";
                }
            }
            if ((18 & flags22) != 0) {
                // Views are enabled only while the editor is not loading; a null editor counts as
                // not loading and enables them.
                isLoadingBool = !(pricingEditor != null ? pricingEditor.isLoading() : false);
            }
            // Shipping items get a decimal number input for the amount; every other type, and a
            // null item, get plain text.
            if ((24 & flags22) != 0) {
                nameString = item != null ? item.getName() : null;
                PricingItemType type = item != null ? item.getType() : null;
                if ((PricingItemType.SHIPPING == type ? 1 : 0) != 0) {
                    isShipping = 1;
                } else {
                    isShipping = 0;
                }
                if ((24 & flags22) != 0) {
                    flags22 |= isShipping != 0 ? 64 : 32;
                }
                // 8194: decimal number input, 1: plain text input
                if (isShipping != 0) {
                    nameEditTextInputType = 8194;
                } else {
                    nameEditTextInputType = 1;
                }
            }
        }
        if ((20 & flags22) != 0) {
            // A null loading Boolean unboxes to false, and isNotLoading is its inverse.
            isLoadingUnboxed = ViewDataBinding.safeUnbox(loading);
            isNotLoading = ViewDataBinding.safeUnbox(!isLoadingUnboxed);
        }
        if ((27 & flags22) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, labelStringName);
            EditText amountView = this.amountEditText;
            String amountText;
            // Unlike the label, the amount box formats without a currency argument, and a new
            // focus listener is attached on each refresh with the current item, editor and
            // formatter.
            if (item.getAmount().contains("%")) {
                amountText = item.getAmount();
            } else {
                Double doubleValue = StringsKt.toDoubleOrNull(item.getAmount());
                amountText = currencyFormatter.formatAmount(doubleValue != null ? doubleValue.doubleValue() : (double) 0, null);
            }
            amountView.setText(amountText);
            amountView.setOnFocusChangeListener(new AmountFocusListener(amountView, item, pricingEditor, currencyFormatter));
        }
        if ((20 & flags22) != 0) {
            // A true loading value hides the label, shows the name field and icon, and makes both
            // text fields editable; false reverses each.
            ViewBindingsKt.setVisible(this.labelTextView, isNotLoading);
            ViewBindingsKt.setEditable(this.amountEditText, isLoadingUnboxed);
            ViewBindingsKt.setVisible(this.nameEditText, isLoadingUnboxed);
            ViewBindingsKt.setEditable(this.nameEditText, isLoadingUnboxed);
            ViewBindingsKt.setVisible(this.iconView, isLoadingUnboxed);
        }
        if ((18 & flags22) != 0) {
            this.amountEditText.setEnabled(isLoadingBool);
            this.nameEditText.setEnabled(isLoadingBool);
            this.iconView.setEnabled(isLoadingBool);
        }
        if ((24 & flags22) != 0) {
            // The input type is applied only when the build SDK level is at least 3, and it goes
            // to the amount field.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.amountEditText.setInputType(nameEditTextInputType);
            }
            TextViewBindingAdapter.setText(this.nameEditText, nameString);
        }
        if ((16 & flags22) != 0) {
            // The text watcher is attached only on bit 16, so only invalidateAll reattaches it.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameTextListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies in every mask tested by executeBindings, so the next pass refreshes
            // everything and installs the watcher.
            dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
