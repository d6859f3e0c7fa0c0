/*
 * Click handlers for the search screen's toolbar, each acting through the activity's search view
 * model. Mode 0 handles the back icon, mode 1 clears the search term and shows the close icon, and
 * mode 2 only shows the close icon.
 */
package unnamed;

import android.view.View;

import com.galrodex.invoicely.android.ui.search.SearchActivity;

import app.di.factories.download.SearchViewModel;
import app.ui.widget.ToolbarViewState;

public final class SearchBackClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // searchHandled stays true only when the search is active and the term is
                // non-empty; otherwise the click falls through to onBackPressed. For example, an
                // active search with term "ab" switches to the back icon and stays on screen,
                // while an active search with an empty term switches the icon and then leaves.
                boolean searchHandled = true;
                SearchViewModel viewModel = ((SearchActivity)this.owner).getViewModel();
                boolean isSearchActive = viewModel.getSearchBarState().getValue() instanceof ToolbarViewState.SearchState.ActiveSearch;
                if (isSearchActive) {
                    viewModel.updateSearchBarWithBackIcon();
                }

                if (!isSearchActive || viewModel.getSearchTerm().length() <= 0) {
                    searchHandled = false;
                }

                if (!searchHandled) {
                    ((SearchActivity)this.owner).onBackPressed();
                }
                break;
            case 1:
                SearchViewModel searchViewModel = ((SearchActivity)this.owner).getViewModel();
                // The term is emptied before the icon changes.
                searchViewModel.setSearchTerm("");
                searchViewModel.updateSearchBarWithCloseIcon();
                break;
            case 2:
                ((SearchActivity)this.owner).getViewModel().updateSearchBarWithCloseIcon();
                break;
            default:
                // Any mode other than 0, 1 or 2 ends in a NullPointerException.
                throw null;
        }
    }

    public SearchBackClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
