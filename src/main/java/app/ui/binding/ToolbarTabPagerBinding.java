/*
 * Abstract binding for a toolbar, tabs, pager and floating action button layout; its constructor
 * forwards only the first three arguments to ViewDataBinding and it declares no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabPagerBinding extends ViewDataBinding {

    public ToolbarTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton createItemFab, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
