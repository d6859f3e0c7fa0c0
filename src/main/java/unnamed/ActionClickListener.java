/*
 * Routes a click on a recurring profile detail fragment to one of two pickers, chosen by the mode
 * fixed at construction: mode 0 opens the language selector and mode 1 the currency selector.
 */
package unnamed;

import android.view.View;

import app.di.factories.detail.RecurringProfileDetailFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    // Selects which of the merged click handlers runs.
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((RecurringProfileDetailFragment)this.owner).showLanguageSelector();
                break;
            case 1:
                ((RecurringProfileDetailFragment)this.owner).showCurrencySelector();
                break;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException, since throw null
                // throws one at run time.
                throw null;
        }
    }

    public ActionClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
