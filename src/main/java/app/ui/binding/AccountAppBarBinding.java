/*
 * Abstract data-binding base for the account layout; its constructor takes the app bar, content
 * frame and toolbar views and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AccountAppBarBinding extends ViewDataBinding {
  public AccountAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout accountAppBar, FrameLayout accountContentFrame, Toolbar accountToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
