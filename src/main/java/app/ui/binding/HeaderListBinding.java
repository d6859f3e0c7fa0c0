/*
 * Abstract binding base for a list layout with a filter text, an empty-state text and a
 * RecyclerView; the constructor forwards only the common binding arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {
  public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterEmptyView, TextView filterText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
