/*
 * Binds a FrameLayout that includes include_item_line_time and feeds the included FilterBinding2
 * from two variables: a ListItem.LineItem (id 6) and a selected Boolean (id 2). executeBindings
 * splits the line item into formatter, editor, inner item and amount for the include's setters,
 * passes selected to setEnabled, then runs the include's own bindings. The lifecycle owner,
 * pending checks and invalidation are forwarded to the include as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrodex.invoicely.android.R;

import app.statement.editor.EditableLineItem;
import app.recurring.RecurringProfileEditor;
import app.invoice.forms.CurrencyFormatter;
import app.di.factories.detail.ListItem;

public class TimeLineBinding extends ItemLineTimeBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root at index 0 contains the include tagged include_item_line_time, whose
    // binding goes to index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
        0,
        new String[]{"include_item_line_time"},
        new int[]{1},
        new int[]{R.layout.include_item_line_time
        }
    );
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1L;
  public final FilterBinding2 includeItemLineTime;
  public final FrameLayout containerLayout;
  public TimeLineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.includeItemLineTime = (FilterBinding2) bindings[1];
    if (this.includeItemLineTime != null) {
      // mark this binding as the one containing the include
      setContainedBinding(this.includeItemLineTime);
    }
    this.containerLayout = (FrameLayout) bindings[0];
    this.containerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The include gets the same owner, so any LiveData it observes follows this lifecycle.
    includeItemLineTime.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (6 == variableId
    ) {
      ListItem.LineItem itemVariable = (ListItem.LineItem) variable;
      this.item = itemVariable;
      synchronized (this) {
        // Bits: 0x1 line item, 0x2 selected, 0x4 invalidateAll.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
    } else if (2 == variableId
    ) {
      Boolean selectedVariable = (Boolean) variable;
      this.selected = selectedVariable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    } else
      return false;
    // This is reached for both accepted ids; the casts throw if the value has the wrong type.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ListItem.LineItem item = this.item;
    Boolean selected = this.selected;
    double total = 0.0;
    RecurringProfileEditor editor = null;
    // 0x5 means item or invalidation, and 0x6 below means selected or invalidation. Example: if
    // only selected changed, flags are 0x2, so itemDirty is 0 and the include keeps its previous
    // item values.
    long itemDirty = dirtyFlags & 0x5L;
    CurrencyFormatter currency;
    EditableLineItem lineItem;

    if (itemDirty != 0 && item != null) {
      currency = item.getFormatter();
      editor = item.getEditor();
      lineItem = item.getItem();
      total = item.getAmount();
    } else {
      currency = null;
      lineItem = null;
    }
    long selectedDirty = dirtyFlags & 0x6L;
    if (itemDirty != 0) {
      this.includeItemLineTime.setTotal(total);
      this.includeItemLineTime.setFilterOption(lineItem);
      this.includeItemLineTime.setCurrency(currency);
      this.includeItemLineTime.setSortOption(editor);
    }
    if (selectedDirty != 0) {
      // The Boolean is passed as is and may be null.
      this.includeItemLineTime.setEnabled(selected);
    }
    // run the included layout's bindings
    executeBindingsOn(this.includeItemLineTime);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the include also counts, since this binding's executeBindings is what
    // runs it.
    if (includeItemLineTime.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 passes both masks, so the next pass pushes every value; the include is invalidated
      // too.
      dirtyFlags = 0x4L;
    }
    includeItemLineTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
    return false;
  }

}
