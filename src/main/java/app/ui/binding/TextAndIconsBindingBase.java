/*
 * Abstract base for a detail layout with a title, three image views, two labels and a
 * SwipeRefreshLayout. The constructor stores each view in a public final field, and mViewModel
 * holds the bound TrackerDetailFragmentViewModel for subclasses to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presentation.tracker.client.TrackerDetailFragmentViewModel;

public abstract class TextAndIconsBindingBase extends ViewDataBinding {

    public  final TextView titleView;

    public  final ImageView imageView1;

    public  final ImageView imageView2;

    public  final ImageView imageView3;

    public  final TextView label1;

    public  final TextView label2;

    public  final SwipeRefreshLayout refreshLayout;

    /**
     * Nothing in this class assigns it, so it stays null until it is set elsewhere.
     */
    public TrackerDetailFragmentViewModel mViewModel;

    public  TextAndIconsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleView, final ImageView imageView1, final ImageView imageView2, final ImageView imageView3, final TextView label1, final TextView label2, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.label1 = label1;
        this.label2 = label2;
        this.refreshLayout = refreshLayout;
    }
}
