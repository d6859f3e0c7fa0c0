/*
 * Holds views of the category detail layout on top of RefreshSwitchBinding. Every view goes up to
 * the superclass, and two of them are kept again here as final fields beside a mutable view model
 * slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.category.main.CategoryEditorViewModel;

/**
 * Base of the category detail binding. It keeps the save switch and the unit text as well, and the
 * view model under the name the generated subclass reads.
 */
public abstract class CategoryDetailBindingBase extends RefreshSwitchBinding {
    public final Switch saveSwitch;
    public final TextView unitText;
    public CategoryEditorViewModel mViewModel;

    /**
     * refreshLayout and unitLabel are passed only to the superclass. saveSwitch and unitText are
     * stored after super returns, so they name the same objects the superclass received.
     */
    public CategoryDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout refreshLayout, Switch saveSwitch, TextView unitLabel, TextView unitText) {
        super(bindingComponent, root, localFieldCount, refreshLayout, saveSwitch, unitLabel, unitText);
        this.saveSwitch = saveSwitch;
        this.unitText = unitText;
    }
}
