/*
 * Click listener on a MainActivity target. Kind 0 asks its view model to close the banner, and
 * kind 1 sends the view model's auth navigator to the CHOOSE_PLAN state.
 */
package unnamed;

import android.view.View;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.main.MainActivity;

import app.auth.transition.Animations;
import app.auth.transition.AuthState2;
import app.auth.transition.AuthTransition;

public final class PlanClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PlanClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        // Kind 1 builds a new AuthTransition on each click, pairing CHOOSE_PLAN with fade_in and
        // fade_out animations.
        if (i == 0) {
            ((MainActivity) this.target).getViewModel().closeBanner();
        } else if (i == 1) {
            ((MainActivity) this.target).getViewModel().getAuthNavigator().onItemSelected(new AuthTransition(AuthState2.CHOOSE_PLAN, new Animations(R.anim.fade_in, R.anim.fade_out)));
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
