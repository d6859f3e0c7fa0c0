/*
 * Abstract binding base that holds three icons, a ChipGroup, a SwipeRefreshLayout, title and
 * subtitle text views, and a ContactViewModel field. The constructor copies each view argument
 * into the field of the same role and leaves the view model unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

import app.di.statementdetail.ContactViewModel;

public abstract class FilterChipsBinding extends ViewDataBinding {

    public final ImageView iconView1;
    public final ImageView iconView2;

    public final ImageView iconView3;
    public final ChipGroup chipGroup;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Not assigned by the constructor, so it is null until a subclass or caller sets it.
     */
    public ContactViewModel mViewModel;

    /**
     * Subclasses pass the views by position. Swapping two ImageView arguments or the two TextView
     * arguments would still compile but would bind the wrong view.
     */
    public FilterChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconView1,
                              ImageView iconView2,
                              ImageView iconView3,
                              ChipGroup chipGroup,
                              SwipeRefreshLayout refreshLayout,
                              TextView titleText,
                              TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.chipGroup = chipGroup;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
