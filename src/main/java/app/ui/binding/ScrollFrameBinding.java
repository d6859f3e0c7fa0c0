/*
 * Abstract binding base for a scrolling layout with a frame, a guideline and image views. It holds
 * a constraint layout, one image view and the AuthTransitionViewModel that AddBusinessBinding sets
 * and observes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.di.module.errors.item.AuthTransitionViewModel;

public abstract class ScrollFrameBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public AuthTransitionViewModel viewModel;

    /**
     * Stores the first ImageView as imageView and the ConstraintLayout as contentLayout;
     * AddBusinessBinding relies on both being set before it clears their tags.
     */
    public ScrollFrameBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ScrollView scrollView, FrameLayout frameLayout, ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView2, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = constraintLayout;
    }
}
