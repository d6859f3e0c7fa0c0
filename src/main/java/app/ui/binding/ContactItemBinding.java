/*
 * Binds a contact list row to a ContactItem. setVariable stores the item, sets a dirty bit and
 * schedules a rebind. executeBindings then reads the bits under the instance lock, derives texts,
 * icon colors, enabled states, background and action drawable, and writes them to the views. The
 * constructors map the inflated views into an array, hand six of them to the superclass, clear
 * their tags and attach this binding to the root view. Outside the constructor, dirtyFlags is read
 * and written only inside synchronized(this), shared between the setter, executeBindings,
 * hasPendingBindings and invalidateAll.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;

import app.contact.list.ContactItem;
import app.invoice.forms.ViewBindingsKt;

public class ContactItemBinding extends SummaryBinding {
    /**
     * Maps views that carry no binding tag to fixed slots in the array mapBindings fills; the
     * constructor reads those slots as 7 and 8.
     */
    public static final SparseIntArray ids;

    static {
        ids = new SparseIntArray();
        ContactItemBinding.ids.put(R.id.contactContactContainer, 7);
        ContactItemBinding.ids.put(R.id.linearLayout, 8);
    }

    public final ConstraintLayout contactContainer;
    public final TextView nameLabel;
    public final TextView emailLabel;
    // Bit 0x1: summary changed, 0x2: initial bind.
    public long dirtyFlags;

    public ContactItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree into 9 slots: the tagged views land at 0 to 6, and the
        // two id-mapped views land at 7 and 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ContactItemBinding.ids));
    }

    private ContactItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, view, 0, (LinearLayout) array[7], (TextView) array[2], (ImageView) array[5], (ImageView) array[6], (LinearLayout) array[8], (ImageView) array[1]);
        // All bits set so nothing reads as clean before invalidateAll below replaces them with the
        // initial-bind bit.
        this.dirtyFlags = -1L;
        // Clearing the tags leaves these views with no layout marker once binding has taken them
        // over.
        this.titleView.setTag((Object) null);
        this.leadingIcon.setTag((Object) null);
        this.trailingIcon.setTag((Object) null);
        (this.contactContainer = (ConstraintLayout) array[0]).setTag((Object) null);
        (this.nameLabel = (TextView) array[3]).setTag((Object) null);
        (this.emailLabel = (TextView) array[4]).setTag((Object) null);
        this.actionIcon.setTag((Object) null);
        // Registers this binding on the root view so it can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Only id 6, the summary, is accepted; any other id returns false so the caller knows it
        // was not handled here.
        if (6 == variableId) {
            this.summary = (ContactItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            // requestRebind schedules executeBindings instead of binding now, so several setter
            // calls fold into one pass.
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter that runs during this pass re-marks
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContactItem summary = this.summary;
        String title = null;
        boolean emailPresent = false;
        // 0x3 joins the summary bit and the initial-bind bit: after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so every view is bound even with a null summary.
        final long summaryDirty = dirtyFlags & 0x3L;
        String email;
        int backgroundColor;
        Drawable drawable;
        boolean phonePresent;
        int emailIconColor;
        String phoneNumber;
        boolean editMode;
        int phoneIconColor;
        if (summaryDirty != 0x0L) {
            String phone = null;
            boolean selected;
            String fullName;
            // With a null summary, texts stay null and flags stay false, so both icons end up
            // disabled and light gray, the row looks unselected, and the action icon is hidden.
            if (summary != null) {
                phone = summary.getPhoneNumber();
                editMode = summary.getEditMode();
                selected = summary.getSelected();
                fullName = summary.fullName();
                email = summary.getEmail();
            } else {
                email = null;
                fullName = null;
                editMode = false;
                selected = false;
            }
            if (summaryDirty != 0x0L) {
                long flagsWithSelection;
                long selectionBit;
                if (selected) {
                    flagsWithSelection = dirtyFlags | 0x8L;
                    selectionBit = 0x20L;
                } else {
                    flagsWithSelection = dirtyFlags | 0x4L;
                    selectionBit = 0x10L;
                }
                dirtyFlags = flagsWithSelection | selectionBit;
            }
            int phoneLength;
            // A null phone counts as length 0, the same as an empty string, and so does a null
            // email below.
            if (phone != null) {
                phoneLength = phone.length();
            } else {
                phoneLength = 0;
            }
            // The selected state picks both the row background color and the action icon drawable,
            // checked or unchecked.
            backgroundColor = ViewDataBinding.getColorFromResource(this.contactContainer, selected ? R.color.saved_item_background_selected : R.color.saved_item_background);
            Context context;
            int drawableId;
            if (selected) {
                context = this.actionIcon.getContext();
                drawableId = R.drawable.bg_saved_item_checked;
            } else {
                context = this.actionIcon.getContext();
                drawableId = R.drawable.bg_saved_item_unchecked;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
            int emailLength;
            if (email != null) {
                emailLength = email.length();
            } else {
                emailLength = 0;
            }
            // Length zero drives both the enabled state and the tint of each icon: an empty phone
            // gives a disabled, light_gray trailingIcon, and a non-empty one gives an enabled
            // trailingIcon tinted color_on_primary.
            final boolean phoneEmpty = phoneLength == 0;
            phonePresent = phoneLength != 0;
            final boolean emailEmpty = emailLength == 0;
            if (emailLength != 0) {
                emailPresent = true;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= phoneEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= emailEmpty ? 0x200L : 0x100L;
            }
            final ImageView imageView = this.trailingIcon;
            phoneIconColor = phoneEmpty ? ViewDataBinding.getColorFromResource(imageView, R.color.light_gray)
                    : ViewDataBinding.getColorFromResource(imageView, R.color.color_on_primary);
            emailIconColor = emailEmpty ? ViewDataBinding.getColorFromResource(this.leadingIcon, R.color.light_gray)
                    : ViewDataBinding.getColorFromResource(this.leadingIcon, R.color.color_on_primary);
            phoneNumber = phone;
            title = fullName;
        } else {
            email = null;
            phoneNumber = null;
            drawable = null;
            emailIconColor = 0;
            phoneIconColor = 0;
            phonePresent = false;
            editMode = false;
            backgroundColor = 0;
        }
        // Views are written only when the summary bit or the initial-bind bit was set in the
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.leadingIcon.setEnabled(emailPresent);
            ViewBindingsKt.setColorFilter(this.leadingIcon, emailIconColor);
            this.trailingIcon.setEnabled(phonePresent);
            ViewBindingsKt.setColorFilter(this.trailingIcon, phoneIconColor);
            ViewBindingsKt.setBackgroundColorInt(this.contactContainer, backgroundColor);
            TextViewBindingAdapter.setText(this.nameLabel, email);
            TextViewBindingAdapter.setText(this.emailLabel, phoneNumber);
            this.actionIcon.setImageDrawable(drawable);
            // editMode alone decides whether the action icon is shown.
            ViewBindingsKt.setVisible(this.actionIcon, editMode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the initial-bind bit, so the next pass rebinds everything
            // from the current summary.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observable fields registered there is never a change to report.
        return false;
    }
}
