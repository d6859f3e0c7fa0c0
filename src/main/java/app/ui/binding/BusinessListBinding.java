/*
 * Abstract binding type for a business list layout. It keeps nine of the views passed to its
 * constructor as public final fields, plus a mutable ClientDetailViewModel in listViewModel. The
 * center layout and the RecyclerView argument (root2) are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.clients.detail.ClientDetailViewModel;

public abstract class BusinessListBinding extends ViewDataBinding {

   public final RadioButton statusRadio;

   public final RadioButton typeRadio;

   public final LinearLayout contentLayout;

   public final ImageView addIcon;

   public final ImageView menuIcon;

   public final LinearLayout actionsLayout;

   public final LinearLayout footerLayout;

   public final SwipeRefreshLayout refreshLayout;

   public final View divider;

   /**
    * Nothing in this class assigns this field; it starts as null.
    */
   public ClientDetailViewModel listViewModel;




    public BusinessListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout actionsLayout, LinearLayout center, LinearLayout contentLayout
        , RecyclerView root2, LinearLayout footerLayout, ImageView addIcon, ImageView menuIcon, SwipeRefreshLayout refreshLayout
        , View divider, RadioButton typeRadio, RadioButton statusRadio) {
        // localFieldCount tells ViewDataBinding how many observable slots the concrete binding
        // will use.
        super(bindingComponent, root, localFieldCount);
        // Parameters are matched to fields by name; typeRadio and statusRadio come in a different
        // order than they are declared.
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.addIcon = addIcon;
        this.menuIcon = menuIcon;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.typeRadio = typeRadio;
        this.statusRadio = statusRadio;
    }

}
