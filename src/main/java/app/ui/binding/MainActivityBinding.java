/*
 * Abstract binding for the main activity layout. It keeps only contentView and a MainViewModel
 * holder field; the app bar, bottom navigation and pager arguments are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.time.MainViewModel;
import com.galrodex.invoicely.android.ui.custom.NonSwipeableViewPager;
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

   public final View contentView;

   public MainViewModel holder;




    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount
        , View contentView, SearchAppBarLayout appBar, BottomNavigationView bottomNav, NonSwipeableViewPager pager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

}
