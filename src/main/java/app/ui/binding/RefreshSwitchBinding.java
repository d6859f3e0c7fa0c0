/*
 * Abstract binding base for a refreshable screen with an enable switch and a status label, bound
 * to a CategoryEditorViewModel. Of the two TextView arguments only the second is kept, as
 * statusText; the first is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.category.main.CategoryEditorViewModel;

public abstract class RefreshSwitchBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final Switch enableSwitch;
    public final TextView statusText;
    public CategoryEditorViewModel viewModel;

    public RefreshSwitchBinding(Object obj, View view, int i, SwipeRefreshLayout swipeRefreshLayout, Switch switchView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.refreshLayout = swipeRefreshLayout;
        this.enableSwitch = switchView;
        this.statusText = textView2;
    }

}
