/*
 * Subclasses pass the views positionally, and the constructor stores them in the final fields for
 * direct access alongside the viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.presentation.user.SubscriptionPlanDetailViewModel;

/**
 * Abstract holder for the list screen's views and its SubscriptionPlanDetailViewModel variable.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView emptyText;
    public final Button firstButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Button secondButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public SubscriptionPlanDetailViewModel viewModel;

    /**
     * Argument order differs from field order: title text, first button, second button, subtitle,
     * empty text, action button, then the list and refresh layout. The MaterialButton argument
     * comes between the action button and the RecyclerView.
     */
    public ListBinding(Object obj, View view, int i, TextView textView, Button button, Button button2, TextView textView2, TextView textView3, Button button3, MaterialButton materialButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.firstButton = button;
        this.secondButton = button2;
        this.subtitleText = textView2;
        this.emptyText = textView3;
        this.actionButton = button3;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
