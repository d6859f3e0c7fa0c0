/*
 * Base binding for the sign-up form. It keeps the button, the e-mail and password inputs and the
 * terms check box passed by a subclass, plus the bound SignUpViewModel in signUpForm. The title
 * view and input container are accepted as parameters but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.di.module.exports.SignUpViewModel;

public abstract class SignUpFormBinding extends ViewDataBinding {
  public final Button signUpButton;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final AppCompatCheckBox rememberCheckBox;

  public SignUpViewModel signUpForm;

  public SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button signUpButton, EditText emailInput, LinearLayout inputContainer, EditText passwordInput,
      TextView signUpTitleTextView, AppCompatCheckBox rememberCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signUpButton = signUpButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.rememberCheckBox = rememberCheckBox;
  }
}
