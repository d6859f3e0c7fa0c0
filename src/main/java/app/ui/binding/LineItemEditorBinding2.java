/*
 * Binds an EditableLineItem editor row: five setters each store a value, set their own dirty bit
 * (filter option 1, total 2, currency 4, sort option 8, enabled 16) and schedule a rebind, while
 * invalidateAll sets 32. executeBindings snapshots the bits and runs only the view updates whose
 * masks include a changed bit, and every mask also carries 32 so a full bind runs them all. The
 * description text writes user input back into the line item through textChangedListener, which is
 * attached only on full binds. The sort option supplies the currency title and the loading state
 * that enables or disables the inputs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.DurationFocusListener;
import app.invoice.forms.DurationFormatter;
import app.invoice.forms.ViewBindingsKt;
import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditableLineItem;

import com.galrodex.invoicely.android.R;
import com.google.android.material.chip.ChipGroup;

public class LineItemEditorBinding2 extends FilterBinding2  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chip group is found by this view id rather than by a binding tag and lands at index
        // 9, so it gets no setTag(null) below.
        sViewsWithIds.put(R.id.lineItemChipGroup, 9);
    }

    // Writes the edited description back to the line item.
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing back sets no dirty bit, so typing does not trigger a rebind of this row;
            // with no line item set the typed text is dropped.
            String searchTextGetValue = TextViewBindingAdapter.getTextString(searchText);
            EditableLineItem localFilterOption = mFilterOption;
            if (localFilterOption != null) {
                localFilterOption.setDescription(searchTextGetValue);
            }
        }
    };

    public long mDirtyFlags = -1L;

    public final LinearLayout lineItemContainer;
    public final EditText mboundView1;
    public final EditText mboundView2;
    public final TextView totalText;
    public final LinearLayout mboundView5;

    public LineItemEditorBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped, indices 0 to 9, with index 9 filled from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, LineItemEditorBinding2.sViewsWithIds));
    }

    // Receives the views that mapBindings found in the layout.
    private LineItemEditorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 8, 9, 6, 7 and 1 go to the parent's fields; the local views take indices 0 and 2
        // to 5.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ChipGroup) bindings[9], (ImageView) bindings[6],
                (ImageView) bindings[7], (EditText) bindings[1]);

        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        lineItemContainer = (LinearLayout) bindings[0];
        lineItemContainer.setTag(null);
        mboundView1 = (EditText) bindings[2];
        mboundView1.setTag(null);
        mboundView2 = (EditText) bindings[3];
        mboundView2.setTag(null);
        totalText = (TextView) bindings[4];
        totalText.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        searchText.setTag(null);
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
            // 32 is the bit no setter uses, so it marks a full bind and is the only bit that
            // attaches the text watcher.
            mDirtyFlags = 32;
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
        // Each id is routed to its setter, which casts the value; a wrong type throws
        // ClassCastException and unknown ids return false.
        if (7 == variableId) {
            setFilterOption((EditableLineItem) variable);
        }
        else if (1 == variableId) {
            setTotal((Double) variable);
        }
        else if (5 == variableId) {
            setCurrency((CurrencyFormatter) variable);
        }
        else if (3 == variableId) {
            setSortOption((BaseStatementEditor) variable);
        }
        else if (2 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotal(Double total) {
        this.mTotal = total;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSortOption(BaseStatementEditor sortOption) {
        this.mSortOption = sortOption;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCurrency(CurrencyFormatter currency) {
        this.mCurrency = currency;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFilterOption(EditableLineItem filterOption) {
        this.mFilterOption = filterOption;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EditableLineItem filterOption = this.mFilterOption;
        final Double total = this.mTotal;
        String filterOptionDescription = null;
        CurrencyFormatter currency = this.mCurrency;
        BaseStatementEditor sortOption = this.mSortOption;
        Boolean active = this.mEnabled;
        double totalValue = 0;
        String formattedTotal = null;
        String sortOptionGetTitle = null;
        boolean viewDataBindingBooleanUnboxActive = false;
        boolean editorEnabled = false;

        // 0x21 is the filter option bit plus the full-bind bit.
        if ((dirtyFlags & 0x21L) != 0) {
            if (filterOption != null) {
                filterOptionDescription = filterOption.getDescription();
            }
        }
        // A null total unboxes to 0.0, so a currency that is set still formats a zero amount.
        if ((dirtyFlags & 0x2eL) != 0) {
            totalValue = ViewDataBinding.safeUnbox(total);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2e covers total, currency and sort option; without a currency the total text is
            // cleared, and without a sort option the title passed to formatAmount is null.
            if ((dirtyFlags & 0x2eL) != 0) {
                if (sortOption != null) {
                    sortOptionGetTitle = sortOption.getTitle();
                }
                if (currency != null) {
                    formattedTotal = currency.formatAmount(totalValue, sortOptionGetTitle);
                }
            }
            // With no sort option, loading counts as false and the inputs stay enabled; while the
            // sort option reports loading, all six inputs are disabled.
            if ((dirtyFlags & 0x28L) != 0) {
                boolean loading = false;
                if (sortOption != null) {
                    loading = sortOption.isLoading();
                }
                editorEnabled = !loading;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null enabled value unboxes to false, which hides mboundView5 and passes false to
            // setEditable for the three edit texts.
            viewDataBindingBooleanUnboxActive = ViewDataBinding.safeUnbox(active);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            firstIcon.setEnabled(editorEnabled);
            secondIcon.setEnabled(editorEnabled);
            thirdIcon.setEnabled(editorEnabled);
            mboundView1.setEnabled(editorEnabled);
            mboundView2.setEnabled(editorEnabled);
            searchText.setEnabled(editorEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingsKt.setEditable(mboundView1, viewDataBindingBooleanUnboxActive);
            ViewBindingsKt.setEditable(mboundView2, viewDataBindingBooleanUnboxActive);
            ViewBindingsKt.setVisible(mboundView5, viewDataBindingBooleanUnboxActive);
            ViewBindingsKt.setEditable(searchText, viewDataBindingBooleanUnboxActive);
        }
        // 0x29 is the filter option, sort option and full-bind bits together.
        if ((dirtyFlags & 0x29L) != 0) {
            EditText text = mboundView1;
            DurationFormatter formatter = new DurationFormatter();
            // The quantity is held in hours; the formatter takes minutes.
            if (filterOption != null) {
                // Example: 1.5 hours becomes 90 minutes, and 0.26 hours gives 15 because the int
                // cast truncates 15.6.
                text.setText(formatter.formatMinutes((int) (filterOption.getQuantity() * 60)));
            }
            // A new focus listener replaces the previous one on every such pass and is attached
            // even when the line item is null; with no item the quantity text is left as it was.
            text.setOnFocusChangeListener(new DurationFocusListener(formatter, text, filterOption, sortOption));
            ViewBindingsKt.bindOptionalAmount(mboundView2, filterOption, sortOption);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(totalText, formattedTotal);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(searchText, filterOptionDescription);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the after-change listener is set, and only on a full bind, so the watcher is
            // not added again on ordinary updates.
            TextViewBindingAdapter.setTextWatcher(searchText, null, null,
                    null, textChangedListener);
        }
    }
}
