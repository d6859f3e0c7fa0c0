/*
 * Abstract base for a binding of an AuthViewModel to a ConstraintLayout-rooted layout. It keeps
 * the root ConstraintLayout, one ImageView and the bound view model, and forwards the component,
 * root and field count to ViewDataBinding.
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

import app.auth.transition.AuthViewModel;

public abstract class AuthenticationBaseBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    /**
     * Assigned by AuthenticationBinding when variable 10 is bound; null until then.
     */
    public AuthViewModel mViewModel;

    public AuthenticationBaseBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, ImageView closeButton,
                                     FrameLayout authenticationFrame, ScrollView authenticationFrameScrollView,
                                     ConstraintLayout constraintLayout, Guideline guideline, ImageView highestSpikes,
                                     RelativeLayout spikesFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as closeButton is held as imageView.
        this.imageView = closeButton;
        this.constraintLayout = constraintLayout;
    }

    public final ImageView imageView;

}
