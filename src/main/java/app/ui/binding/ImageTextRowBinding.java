/*
 * Abstract binding base for a row with a label, two icons and two LinearLayouts, with a ClientItem
 * exposed through getItem and setItem. It stores only the label and the icons; the two
 * LinearLayout arguments are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.clients.list.ClientItem;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    public final TextView labelText;
    public final ImageView iconView1;
    public final ImageView iconView2;
    /**
     * Null until setItem is called, so getItem can return null.
     */
    public ClientItem mItem;

    /**
     * imageTextRowLayout and imageTextRowContentLayout are accepted only to fit the constructor
     * shape; no field receives them.
     */
    public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout imageTextRowLayout,
                               TextView imageTextRowLabelText,
                               ImageView imageTextRowIconView1,
                               ImageView imageTextRowIconView2,
                               LinearLayout imageTextRowContentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = imageTextRowLabelText;
        this.iconView1 = imageTextRowIconView1;
        this.iconView2 = imageTextRowIconView2;
    }

    /** The bound item, under the name its list's handlers read it by. */
    public ClientItem getItem() {
        return mItem;
    }

    /**
     * Only assigns the field. It sets no dirty flag and requests no rebind, so the views change
     * only when something else triggers binding.
     */
    public void setItem(ClientItem item) {
        mItem = item;
    }
}
