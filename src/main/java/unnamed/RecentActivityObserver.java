/*
 * An RxJava consumer that feeds a home screen view model from a stream of lists. Mode 0 hands each
 * list to the statement items holder. Mode 1 sets hasItems to whether the list is non-empty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import androidx.databinding.ObservableBoolean;

import app.invoice.forms.ObservableDiffList;
import app.di.dashboard.HomeViewModel;
import app.di.dashboard.HomeSummaryBinder;

public final class RecentActivityObserver<T> implements io.reactivex.functions.Consumer {
    public final Object owner;
    // Selects which of the merged observers runs.
    public final int mode;

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                List recentActivity = (List)value;
                ObservableDiffList<HomeSummaryBinder> itemsHolder = ((HomeViewModel)this.owner).statementItemsHolder;
                itemsHolder.setItems(recentActivity);
                break;
            case 1:
                Collection activityItems = (List)value;
                ObservableBoolean hasItems = ((HomeViewModel)this.owner).hasItems;
                // An empty list clears hasItems and any non-empty list sets it. For example, a
                // list of three items sets it to true.
                hasItems.set(!activityItems.isEmpty());
                break;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public RecentActivityObserver(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
