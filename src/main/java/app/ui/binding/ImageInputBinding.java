/*
 * Abstract binding base for an input row with an icon, two text fields and a spacer. The
 * constructor keeps all four views in final fields, while the enabled flag and the
 * EditableCustomField model start null and are set elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.clients.EditableCustomField;

public abstract class ImageInputBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final EditText firstInput;
    public final EditText secondInput;
    public final Space spacer;
    public Boolean enabledFlag;
    public EditableCustomField viewModel;

    public ImageInputBinding(Object obj, View view, int i, ImageView imageView, EditText editText, EditText editText2, Space space) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.spacer = space;
    }

}
