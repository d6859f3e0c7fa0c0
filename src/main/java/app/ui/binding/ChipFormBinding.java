/*
 * Abstract binding base with only an email view model field; the constructor takes two edit texts,
 * two chip groups and a label yet stores none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFormBinding extends ViewDataBinding {

    public app.ui.base.email.BaseEmailViewModel viewModel;

    public ChipFormBinding(Object bindingComponent, View view, int localFieldCount, EditText etChips, ChipGroup chipContainer, ChipGroup fileListContainer, TextView label, EditText tagEditText) {
        super(bindingComponent, view, localFieldCount);
    }

}
