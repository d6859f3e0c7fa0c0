/*
 * Base data-binding holder for the set-password form. It keeps the password field, submit button
 * and progress bar plus a SetNewPasswordViewModel field that subclasses bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.module.alerts.secondary.SetNewPasswordViewModel;

public abstract class SetPasswordBaseBinding extends ViewDataBinding {
    public final EditText passwordField;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public SetNewPasswordViewModel viewModel;

    /**
     * Arguments are positional: the EditText becomes passwordField, the Button submitButton and
     * the ProgressBar progressBar.
     */
    public SetPasswordBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, EditText editText, Button button, FrameLayout frameLayout, ProgressBar progressBar, TextView textView) {
        super(obj, view, i);
        this.passwordField = editText;
        this.submitButton = button;
        this.progressBar = progressBar;
    }
}
