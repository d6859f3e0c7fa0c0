/*
 * Abstract binding base for a pager screen with guidelines, a page indicator and a text view. Of
 * these views it keeps only the button, plus a ChoosePlanFragmentViewModel variable for subclasses
 * to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.auth.transition.chooseplan.ChoosePlanFragmentViewModel;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
    public final Button button;
    public ChoosePlanFragmentViewModel pageState;

    /**
     * Only button is stored; the guidelines, indicator, pager and text view are received and
     * dropped.
     */
    public OnboardingPagerBinding(final Object o, final View view, final int n, final Button button, final Guideline guideline, final Guideline guideline2, final PageIndicatorView pageIndicatorView, final ViewPager viewPager, final TextView textView) {
        super(o, view, n);
        this.button = button;
    }
}
