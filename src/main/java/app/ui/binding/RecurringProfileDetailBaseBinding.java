/*
 * Abstract binding base for the recurring-profile detail layout. It takes the app bar, toolbar,
 * content frame, bottom bar, more button and the ConstraintLayout that holds them. Only
 * contentLayout is kept as a field, and the concrete subclass fills it from index 0 of its
 * bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecurringProfileDetailBaseBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public RecurringProfileDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout recurringProfileDetailAppBar,
      CardView recurringProfileDetailBottomBar, FrameLayout recurringProfileDetailContentFrame,
      TextView recurringProfileDetailMoreButton, Toolbar recurringProfileDetailToolbar,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
