/*
 * Abstract binding for a contact summary row. It keeps a title view and leading, trailing and
 * action icons, and it holds the ContactItem shown in the public summary field for subclasses to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.contact.list.ContactItem;

public abstract class SummaryBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView actionIcon;

    public ContactItem summary;

    /**
     * Only the title view and the three icons are kept as fields.
     */
    public SummaryBinding(Object obj, View view, int i, LinearLayout detailsLayout, TextView titleView,
                          ImageView leadingIcon, ImageView trailingIcon, LinearLayout detailsTopLayout,
                          ImageView actionIcon) {
        super(obj, view, i);
        this.titleView = titleView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
    }

}
