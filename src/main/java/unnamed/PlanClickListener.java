package unnamed;

import android.view.View;

import com.galrodex.invoicely.android.ui.main.MainActivity;

import app.auth.transition.AuthState2;
import app.auth.transition.AuthTransition;

/**
 * Shared click listener for MainActivity; kind 0 fires the click event, kind 1 navigates to plan
 * selection.
 */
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
        if (i == 0) {
            ((MainActivity) this.target).getViewModel().clickEvent.b();
        } else if (i == 1) {
            ((MainActivity) this.target).getViewModel().navigationEvent.b(new AuthTransition(AuthState2.CHOOSE_PLAN, null, 2));
        } else {
            // Kinds other than 0 and 1 throw on click.
            throw null;
        }
    }
}
