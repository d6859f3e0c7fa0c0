/*
 * Abstract binding base for a layout with only a RecyclerView; it passes null for the first view
 * argument of TextRecyclerBaseBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends TextRecyclerBaseBinding {
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount, null, recyclerView);
  }
}
