/*
 * Abstract base for a layout with a divider, a container, three icons and a recycler view. The
 * constructor stores each view in a public final field so subclasses and callers can reach them
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.provider.statement.file.StatementDetailItem;

public abstract class ImageRecyclerBindingBase extends ViewDataBinding {

    public  final View divider;

    public  final LinearLayout container;

    public  final ImageView icon1;

    public  final ImageView icon2;

    public  final ImageView icon3;

    public  final RecyclerView recyclerView;

    /**
     * Holds the bound footer model for subclasses to read; nothing in this class assigns it, so it
     * is null until something else sets it.
     */
    public StatementDetailItem.DetailFooter mViewModel;

    public  ImageRecyclerBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final View divider, final LinearLayout container, final ImageView icon1, final ImageView icon2, final ImageView icon3, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.container = container;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.recyclerView = recyclerView;
    }
}
