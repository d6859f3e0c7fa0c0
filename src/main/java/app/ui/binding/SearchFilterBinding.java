/*
 * Base binding for a search input with a clear icon. It stores both views and holds four variables
 * in public fields: a currency formatter, a statement editor, a pricing item and a loading flag.
 * Each variable has an abstract setter for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.invoice.forms.CurrencyFormatter;
import app.statement.editor.BaseStatementEditor;
import app.statement.editor.EditablePricingItem;

public abstract class SearchFilterBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final ImageView clearIcon;

  public CurrencyFormatter filterState;

  public BaseStatementEditor searchFilter;

  public EditablePricingItem sortOption;

  public Boolean loading;

  public SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
  }

  public abstract void setFilterState(CurrencyFormatter filterState);

  public abstract void setSearchFilter(BaseStatementEditor searchFilter);

  public abstract void setSortOption(EditablePricingItem sortOption);

  public abstract void setLoading(Boolean loading);
}
