/*
 * Abstract binding base for a layout with a floating action button, tab layout and view pager; its
 * constructor forwards only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FloatingActionButton fab, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
