/*
 * Click listener for a MainActivity target. Kind 0 calls the static openSearch and kind 1 calls
 * the static showBusinessSwitcher, each with the activity passed in.
 */
package unnamed;

import android.view.View;

import com.galrodex.invoicely.android.ui.main.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MainActivityClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                MainActivity.showBusinessSwitcher((MainActivity) this.target);
            } else {
                // Kinds other than 0 and 1 throw a NullPointerException at click time.
                throw null;
            }
        } else {
            MainActivity.openSearch((MainActivity) this.target);
        }
    }
}
