/*
 * Abstract binding base for a form backed by CreateBusinessViewModel that keeps its two text
 * inputs, its save button and its check box.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.auth.createbusiness.CreateBusinessViewModel;

public abstract class EditFormBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final EditText nameInput;
    public final Button saveButton;
    public final EditText secondInput;
    public CreateBusinessViewModel viewModel;

    /**
     * Keeps the first EditText as nameInput and the second, passed near the end, as secondInput,
     * along with the button and the check box.
     */
    public EditFormBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, EditText editText, Button button, View view2, TextView textView2, AppCompatCheckBox appCompatCheckBox, View view3, EditText editText2, Guideline guideline) {
        super(bindingComponent, view, localFieldCount);
        this.nameInput = editText;
        this.saveButton = button;
        this.checkBox = appCompatCheckBox;
        this.secondInput = editText2;
    }
}
