/*
 * Abstract base for a layout built from a floating action button, a tab layout, a toolbar and a
 * view pager. Its constructor hands the binding component, root view and local field count to
 * ViewDataBinding; ActivityPaymentsCommentsBinding builds on it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CommentsTabsBindingBase extends ViewDataBinding {

    public  CommentsTabsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final FloatingActionButton activityPaymentsCommentsCreateItemFab, final TabLayout activityPaymentsCommentsTabLayout, final Toolbar activityPaymentsCommentsToolbar, final ViewPager activityPaymentsCommentsViewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
