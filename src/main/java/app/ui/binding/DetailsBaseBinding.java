/*
 * Abstract data binding base that holds three LinearLayouts, four TextViews and a ListItem.Profile
 * view model for a subclass to bind. The constructor stores the views it receives, in the order of
 * its parameters, and passes the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.di.factories.detail.ListItem.Profile;

public abstract class DetailsBaseBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public final LinearLayout layout2;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final LinearLayout layout3;

    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    public Profile mViewModel;

    public DetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout layout, LinearLayout layout2, TextView textView,
                              TextView textView2, TextView textView3, TextView textView4,
                              LinearLayout layout3, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass looks up the views before calling this constructor, so these fields refer
        // to the inflated layout's own views.
        this.layout = layout;
        this.layout2 = layout2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.layout3 = layout3;
    }

}
