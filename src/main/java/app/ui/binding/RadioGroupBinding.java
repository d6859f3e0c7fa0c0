/*
 * Abstract binding base for a schedule item with a title, a container of two radio buttons and a
 * text input.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final EditText input;

    public final TextView title;

    public final LinearLayout radioContainer;

    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public app.di.factories.detail.ListItem.Schedule viewModel;

    /**
     * The parameters land under other names: day becomes title, frequencyContainer radioContainer,
     * rb1 and rb2 radioFirst and radioSecond, repetition input.
     */
    public RadioGroupBinding(Object bindingComponent, View view, int localFieldCount, TextView day, LinearLayout frequencyContainer, RadioButton rb1, RadioButton rb2, EditText repetition) {
        super(bindingComponent, view, localFieldCount);

        this.title = day;

        this.radioContainer = frequencyContainer;

        this.radioFirst = rb1;

        this.radioSecond = rb2;

        this.input = repetition;
    }

}
