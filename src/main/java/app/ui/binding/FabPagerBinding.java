/*
 * Abstract binding base for a layout with a floating action button, tabs and a view pager, keeping
 * the button and a TrackersViewModel field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.presentation.tracker.TrackersViewModel;

public abstract class FabPagerBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public TrackersViewModel viewModel;

    /**
     * Stores the floating action button as fab.
     */
    public FabPagerBinding(Object bindingComponent, View view, int localFieldCount, FloatingActionButton floatingActionButton, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.fab = floatingActionButton;
    }
}
