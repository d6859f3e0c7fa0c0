/*
 * An RxJava consumer that copies each Boolean it receives into a client detail view model, chosen
 * by mode: mode 0 writes the progress-visible flag and mode 1 sets the saving live data.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import ui.clients.detail.ClientDetailViewModel;

public final class BooleanObserver<T> implements io.reactivex.functions.Consumer {
    public final Object owner;
    // Selects which of the merged observers runs.
    public final int mode;

    @Override
    public final void accept(Object input) {
        Boolean value;
        switch (this.mode) {
            case 0:
                value = (Boolean)input;
                ObservableBoolean progressVisible = ((ClientDetailViewModel)this.owner).getProgressVisible();
                // Setting the ObservableBoolean notifies any views bound to it, so the progress
                // indicator follows the stream.
                progressVisible.set(value);
                break;
            case 1:
                value = (Boolean)input;
                ((ClientDetailViewModel)this.owner).getSavingMutable().setValue(value);
                break;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public BooleanObserver(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
