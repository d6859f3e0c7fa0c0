/*
 * Abstract swipe-refresh binding that adds a PreferencesEditorViewModel field for subclasses to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.business.statementpreferences.PreferencesEditorViewModel;

public abstract class SwipeRefreshBinding2 extends SwipeRefreshBinding {

    public PreferencesEditorViewModel viewModel;

    public SwipeRefreshBinding2(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2,
                                LinearLayout linearLayout3, LinearLayout linearLayout4, SwipeRefreshLayout swipeRefreshLayout) {
        // Only the SwipeRefreshLayout is passed on to the parent constructor.
        super(obj, view, i, swipeRefreshLayout);
    }

}
