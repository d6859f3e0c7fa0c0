/*
 * Abstract binding for a list screen layout. It keeps only the RecyclerView and the swipe-refresh
 * layout as fields, plus a HomeViewModel in listModel; the other views passed to the constructor
 * are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.dashboard.HomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding extends ViewDataBinding {

   public final RecyclerView recyclerView;

   public final SwipeRefreshLayout refreshLayout;

   /**
    * Nothing in this class assigns this field; it starts as null.
    */
   public HomeViewModel listModel;




    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton addButton, LinearLayout actionsLayout, LinearLayout footerLayout
        , View emptyView, Guideline startGuide, RecyclerView root2, SwipeRefreshLayout refreshLayout
        , Space spacer, TextView emptyLabel, Guideline topGuide, Guideline bottomGuide) {
        super(bindingComponent, root, localFieldCount);
        // The RecyclerView arrives as root2; the button, guidelines, labels and spacer arguments
        // are not kept.
        this.recyclerView = root2;
        this.refreshLayout = refreshLayout;
    }

}
