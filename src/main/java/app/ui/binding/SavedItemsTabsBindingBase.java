/*
 * Abstract base for a layout built from a create-item button, a tab layout, a toolbar and a view
 * pager; its constructor forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class SavedItemsTabsBindingBase extends ViewDataBinding {

    public  SavedItemsTabsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final FloatingActionButton savedItemsCreateItemFab, final TabLayout savedItemsTabLayout, final Toolbar savedItemsToolbar, final ViewPager savedItemsViewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
