/*
 * Binds one saved category item to a list row: a rate or price text, the item name, an optional
 * description, a background for the selection state, and a check image shown in edit mode.
 * setVariable stores the item and sets dirty bit 1, and invalidateAll sets bit 2; each of them
 * asks for a rebind. executeBindings then takes and clears the bits under the lock. When either
 * bit is set, it recomputes every value from the item and writes all the views together. The rate
 * text comes from the item's rate formatter and depends on the ordinal of the item's type.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.category.CategoryItemRateFormatter;
import app.di.category.CategoryListItem;
import app.invoice.forms.CurrencyFormatter;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.R;

public class CategoryItemBinding extends InvoiceItemBinding {
    /**
     * Root view from slot 0 of the mapped views; its background color follows the item's selection
     * state.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 means the item was set and 2 means a full rebind was asked for. Reads and
     * writes happen under the lock on this, and executeBindings resets the bits to 0.
     */
    public long mDirtyFlags;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 5 tagged views of the layout into an array indexed by their
        // binding slot; there are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 3 and 1 become firstText, secondText, thirdText and imageView in the
        // superclass; 0 observable ids are reserved because nothing here is registered.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdText.setTag(null);
        this.imageView.setTag(null);
        // Storing the binding on the root under the data-binding tag lets lookups from the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; returning false tells the caller that this binding does
        // not use the variable.
        if (6 != variableId) {
            return false;
        }
        this.invoiceItemModel = (CategoryListItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // pass lead to one executeBindings.
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryListItem invoiceItemModel = this.invoiceItemModel;
        String rateText = null;
        // Mask 3 is bit 1 or bit 2, so the item changing and a full rebind both recompute
        // everything.
        long modelFlags = dirtyFlags & 3;
        int backgroundColor;
        boolean hasDescription;
        String description;
        String name;
        Drawable checkDrawable;
        boolean editMode;
        if (modelFlags != 0) {
            CategoryItemRateFormatter rateFormatter;
            boolean selected;
            if (invoiceItemModel != null) {
                rateFormatter = invoiceItemModel.getRateFormatter();
                selected = invoiceItemModel.getSelected();
                name = invoiceItemModel.getName();
                editMode = invoiceItemModel.getEditMode();
                description = invoiceItemModel.getDescription();
            } else {
                // With no item, the row shows as unselected and not in edit mode with empty texts;
                // rateFormatter stays null, so rateText stays null and firstText is cleared.
                selected = false;
                editMode = false;
                rateFormatter = null;
                name = null;
                description = null;
            }
            if (modelFlags != 0) {
                if (selected) {
                    dirtyFlags |= 8 | 32;
                } else {
                    dirtyFlags |= 4 | 16;
                }
            }
            if (rateFormatter != null) {
                if (invoiceItemModel == null) {
                    Intrinsics.checkNotNullParameter(null, "item");
                    throw null;
                }
                // branches on the ordinal of the item's type
                int ordinal = invoiceItemModel.getType().ordinal();
                // Ordinal 0 builds a price text. For example, rate "40" and unit "hr" give the
                // price prefix, ": ", the formatted 40, then " / hr".
                if (ordinal != 0) {
                    // Ordinals 2 and 3 take formatRate's text unchanged.
                    if (ordinal != 2 && ordinal != 3) {
                        // For ordinals 5 and 6, a rate containing "%" is shown raw after the rate
                        // prefix, so "10%" becomes the prefix followed by ": 10%"; any other rate
                        // goes through formatRate.
                        if (ordinal == 5 || ordinal == 6) {
                            String title = rateFormatter.resources.getString(R.string.category_list_item_rate_prefix);
                            // Kotlin's null check throws if getString returns null, so rateText is
                            // never built from a null prefix.
                            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026ry_list_item_rate_prefix)");
                            String invoiceItemRate = invoiceItemModel.getRate();
                            rateText = invoiceItemRate != null && StringsKt.contains(invoiceItemRate, "%", false)
                                    ? new StringBuilder().append(title).append(": ").append(invoiceItemModel.getRate()).toString()
                                    : rateFormatter.formatRate(invoiceItemModel);
                        } else if (ordinal != 7) {
                            // Any ordinal other than 0, 2, 3, 5, 6 or 7 shows an empty rate text.
                            rateText = "";
                        } else {
                            // Ordinal 7 uses formatRate like ordinals 2 and 3.
                            rateText = rateFormatter.formatRate(invoiceItemModel);
                        }
                    } else {
                        rateText = rateFormatter.formatRate(invoiceItemModel);
                    }
                } else {
                    String title = rateFormatter.resources.getString(R.string.category_list_item_price_prefix);
                    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026y_list_item_price_prefix)");
                    StringBuilder sb = new StringBuilder().append(title).append(": ");
                    CurrencyFormatter currencyFormatter = rateFormatter.currencyFormatter;
                    String invoiceItemModelRate = invoiceItemModel.getRate();
                    Double parsedRate;
                    double doubleValue;
                    // A rate that is null or not a number is priced as 0.0: "12.5" gives 12.5,
                    // while "abc" or null gives 0.0.
                    if (invoiceItemModelRate != null && (parsedRate = StringsKt.toDoubleOrNull(invoiceItemModelRate)) != null) {
                        doubleValue = parsedRate;
                    } else {
                        doubleValue = 0.0;
                    }
                    String priceText = sb.append(currencyFormatter.formatAmount(doubleValue, null)).toString();
                    String unit = invoiceItemModel.getUnit();
                    // The " / unit" suffix is added only for a non-empty unit, so a unit of "" or
                    // null leaves the price text alone.
                    rateText = unit != null && unit.length() > 0
                            ? new StringBuilder().append(priceText).append(" / ").append(invoiceItemModel.getUnit()).toString()
                            : priceText;
                }
            }
            // The color resource is resolved against the root view, so the selected and unselected
            // states each have their own color entry.
            backgroundColor = getColorFromResource(this.mboundView0, selected ? R.color.saved_item_background_selected : R.color.saved_item_background);
            // The check drawable is loaded through AppCompatResources with the image view's
            // context.
            checkDrawable = AppCompatResources.getDrawable(this.imageView.getContext(),
                    selected ? R.drawable.bg_saved_item_checked : R.drawable.bg_saved_item_unchecked);
            // TextUtils.isEmpty is true for both null and "", so the description view hides in
            // either case.
            hasDescription = !TextUtils.isEmpty(description);
        } else {
            // These defaults only satisfy definite assignment; the same mask guards the writes
            // below, so no view is touched on this path.
            hasDescription = false;
            name = null;
            description = null;
            checkDrawable = null;
            backgroundColor = 0;
            editMode = false;
        }
        // All seven writes run together whenever mask 3 matches, so the row is always redrawn from
        // one consistent set of values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstText, rateText);
            TextViewBindingAdapter.setText(this.secondText, name);
            ViewBindingsKt.setBackgroundColorInt(this.mboundView0, backgroundColor);
            TextViewBindingAdapter.setText(this.thirdText, description);
            ViewBindingsKt.setVisible(this.thirdText, hasDescription);
            this.imageView.setImageDrawable(checkDrawable);
            // The check image is visible only in edit mode, whatever image the selection state
            // chose.
            ViewBindingsKt.setVisible(this.imageView, editMode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true while any bit is set, including the bits set by setVariable or
        // invalidateAll before the pass runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to trigger every write, because executeBindings tests mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
