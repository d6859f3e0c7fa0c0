/*
 * Abstract binding for the sign-in form: it holds final references to the email and password
 * inputs, the sign-in and sign-up buttons, the forgot-password text and the progress bar, plus the
 * view model field that SignInBindingImpl assigns in setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.module.reports.SignInViewModel;

public abstract class SignInBinding extends ViewDataBinding {
    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button signInButton;
    public final TextView forgotPasswordButton;
    public final ProgressBar progressBar;
    public final Button signUpButton;
    /**
     * Null until setVariable runs; the text listeners and click handler in SignInBindingImpl check
     * for null before using it.
     */
    public SignInViewModel mSignInViewModel;

    /**
     * View arguments are matched by position, so the caller must pass them in exactly this order.
     */
    public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         EditText emailInput, LinearLayout inputContainer, EditText passwordInput, Button signInButton, FrameLayout signInButtonContainer, TextView forgotPasswordButton, ImageView signInLogo, ProgressBar progressBar, Button signUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.signInButton = signInButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.progressBar = progressBar;
        this.signUpButton = signUpButton;
    }
}
