/*
 * Opens the recurring profile's frequency picker in one of two selector modes through the
 * fragment's static showFrequencyPicker. Click mode 0 passes SelectorMode.FREQUENCY and mode 1
 * passes SelectorMode.TYPE.
 */
package unnamed;

import android.view.View;

import app.presentation.settings.nightmode.FrequencySelectorFragment.SelectorMode;
import app.di.factories.detail.RecurringProfileDetailFragment;

public final class ChartTypeClickListener implements View.OnClickListener {
    public final Object owner;
    // Selects which of the merged click handlers runs.
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RecurringProfileDetailFragment.showFrequencyPicker((RecurringProfileDetailFragment) this.owner, SelectorMode.FREQUENCY);
                break;
            case 1:
                RecurringProfileDetailFragment.showFrequencyPicker((RecurringProfileDetailFragment) this.owner, SelectorMode.TYPE);
                break;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public ChartTypeClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
