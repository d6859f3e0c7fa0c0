/*
 * Abstract binding base for a main content screen: from a subclass it receives the app bar, card,
 * container, text views, toolbar and content layout, but keeps only the content layout as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainContentBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout contentLayout;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; apart from contentLayout, none of the
     * views passed in are stored.
     */
    public MainContentBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CardView card
        , FrameLayout container
        , TextView frequencyHeader
        , TextView headerText
        , TextView monthlyText
        , Toolbar toolbar
        , ConstraintLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
