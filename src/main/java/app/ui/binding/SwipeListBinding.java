/*
 * Abstract binding base for a refreshable list screen with statement and year controls. Of the
 * views it receives it keeps only the search edit text and the refresh layout, and it also holds a
 * public BusinessSettingsViewModel field that this class never assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.business.presenter.BusinessSettingsViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {

    // variables
    public BusinessSettingsViewModel viewModel;
    // views
    public final EditText searchEditText;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The nine text and button views passed first are accepted but not stored; only the last two
     * views become fields.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView currentStatementText
        , TextView currentYearText
        , Button nextYearButton
        , TextView prevYearButton
        , TextView selectStatementTitle
        , TextView statementNumberText
        , TextView titleText
        , TextView totalDues
        , TextView totalPaid
        , EditText searchEditText
        , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.refreshLayout = refreshLayout;
    }
}
