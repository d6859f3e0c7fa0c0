package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clients.list.ClientItem;

/**
 * A row of the client list, as its fragment names the binding of the client layout: the client is
 * read back as item, and the two icons as the phone and e-mail buttons.
 */
public abstract class ItemClientBinding extends ImageTextRowBinding {

    public ItemClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout imageTextRowLayout, TextView imageTextRowLabelText, ImageView imageTextRowIconView1,
            ImageView imageTextRowIconView2, LinearLayout imageTextRowContentLayout) {
        super(_bindingComponent, _root, _localFieldCount, imageTextRowLayout, imageTextRowLabelText,
            imageTextRowIconView1, imageTextRowIconView2, imageTextRowContentLayout);
    }

    public ClientItem getItem() {
        return mItem;
    }

    public void setItem(ClientItem item) {
        mItem = item;
    }

    public ImageView getPhoneIcon() {
        return iconView1;
    }

    public ImageView getEmailIcon() {
        return iconView2;
    }
}
