/*
 * Abstract binding base for a one-field form with a submit button and a progress bar, bound to a
 * ResetPasswordViewModel. The constructor receives six views but keeps only the input, the button
 * and the progress bar; the LinearLayout, FrameLayout and TextView arguments are not stored.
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

import app.di.module.alerts.primary.ResetPasswordViewModel;

public abstract class InputFormBinding extends ViewDataBinding {
    public final EditText inputText;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public ResetPasswordViewModel viewModel;

    public InputFormBinding(Object obj, View view, int i, EditText editText, LinearLayout linearLayout, Button button, FrameLayout frameLayout, ProgressBar progressBar, TextView textView) {
        super(obj, view, i);
        this.inputText = editText;
        this.submitButton = button;
        this.progressBar = progressBar;
    }

}
