/*
 * Names AvatarBinding for the statement actions sheet. The constructor passes its one image view
 * up and adds nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * A row of the statement actions sheet, as its fragment names the binding of the action layout.
 */
public abstract class ItemStatementActionBinding extends AvatarBinding {

    public ItemStatementActionBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i, imageView);
    }
}
