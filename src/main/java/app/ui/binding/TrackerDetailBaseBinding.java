/*
 * Abstract binding base for the tracker detail layout. It takes the content ConstraintLayout, app
 * bar, toolbar, content frame, bottom bar and toggle-active text. Only contentLayout is kept as a
 * field; it comes first in the argument list, and the subclass fills it from index 0 of its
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

public abstract class TrackerDetailBaseBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public TrackerDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppBarLayout trackerDetailAppBar,
      CardView trackerDetailBottomBar, FrameLayout trackerDetailContentFrame,
      TextView trackerDetailToggleActive, Toolbar trackerDetailToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
