/*
 * Click listener that forwards to a StatementDetailFragment target, chosen by kind: kind 0 opens
 * its language selector and kind 1 opens its currency selector.
 */
package unnamed;

import android.view.View;

import app.di.provider.statement.file.StatementDetailFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((StatementDetailFragment) this.target).showCurrencySelector();
            } else {
                // The constructor accepts any int, so an unknown kind only fails here, at click
                // time, where throw null raises a NullPointerException.
                throw null;
            }
        } else {
            ((StatementDetailFragment) this.target).showLanguageSelector();
        }
    }
}
