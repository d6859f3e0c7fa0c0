/*
 * Abstract binding base for the statement detail screen. The constructor accepts the root
 * ConstraintLayout plus an app bar, a toolbar, a card, a content frame and three text views, but
 * keeps only the root, as container.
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

public abstract class StatementDetailBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public StatementDetailBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppBarLayout appBarLayout, TextView textView, CardView cardView, FrameLayout frameLayout, TextView textView2, TextView textView3, Toolbar toolbar) {
        super(obj, view, i);
        this.container = constraintLayout;
    }

}
