/*
 * Abstract binding base for a searchable list layout that keeps the empty-state text view and the
 * RecyclerView, plus a SearchViewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.ui.custom.SearchView;

import app.di.factories.download.SearchViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView list;
    public SearchViewModel viewModel;

    /**
     * Stores the first TextView as emptyText and the RecyclerView as list.
     */
    public SearchListBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, NestedScrollView nestedScrollView, RecyclerView recyclerView, SearchView searchView) {
        super(bindingComponent, view, localFieldCount);
        this.emptyText = textView;
        this.list = recyclerView;
    }
}
