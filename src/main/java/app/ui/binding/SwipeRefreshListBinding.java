/*
 * Abstract binding base that passes its SwipeRefreshLayout, followed by three nulls, to
 * RefreshSwitchBinding and adds a StatementCommentEditorViewModel field.
 */
package app.ui.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statement.comment.view.StatementCommentEditorViewModel;

public abstract class SwipeRefreshListBinding extends RefreshSwitchBinding {
    public StatementCommentEditorViewModel viewModel;

    public SwipeRefreshListBinding(Object bindingComponent, View view, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount, swipeRefreshLayout, null, null, null);
    }
}
