/*
 * Adds nothing to ImageInputBinding but its name. The constructor passes the icon, both inputs and
 * the spacer up unchanged, in the same order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

/**
 * A custom field row of the client detail screen, as its fragment names the binding of the custom
 * field layout.
 */
public abstract class ItemClientDetailCustomFieldBinding extends ImageInputBinding {

    public ItemClientDetailCustomFieldBinding(Object obj, View view, int i, ImageView imageView, EditText editText, EditText editText2, Space space) {
        super(obj, view, i, imageView, editText, editText2, space);
    }
}
