/*
 * Abstract binding base for a swipe-to-refresh list layout. It keeps the SwipeRefreshLayout as a
 * field and holds a ContactDetailFragmentViewModel as the layout's model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contact.detail.ContactDetailFragmentViewModel;

public abstract class RefreshableListBinding extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  public ContactDetailFragmentViewModel trackerListModel;

  public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }
}
