/*
 * Gives ImageTextRowBinding the client list's name and exposes its two icons under contact-action
 * names. No state is added.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the client list, as its fragment names the binding of the client layout: the two icons
 * are read back as the phone and e-mail buttons.
 */
public abstract class ItemClientBinding extends ImageTextRowBinding {

    public ItemClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout imageTextRowLayout, TextView imageTextRowLabelText, ImageView imageTextRowIconView1,
            ImageView imageTextRowIconView2, LinearLayout imageTextRowContentLayout) {
        super(_bindingComponent, _root, _localFieldCount, imageTextRowLayout, imageTextRowLabelText,
            imageTextRowIconView1, imageTextRowIconView2, imageTextRowContentLayout);
    }

    /**
     * Which icon counts as phone rests only on constructor order. The third view argument comes
     * back here, and the fourth comes back from getEmailIcon.
     */
    public ImageView getPhoneIcon() {
        return iconView1;
    }

    public ImageView getEmailIcon() {
        return iconView2;
    }
}
