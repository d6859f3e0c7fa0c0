/*
 * Each kind receives the same List of TrashItem values and writes one value derived from it into
 * the TrashListViewModel target. The list is only read, never changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.invoice.forms.ObservableDiffList;
import app.dashboard.presenter.TrashItem;
import app.dashboard.presenter.TrashListViewModel;

/**
 * Subscriber for the trash list stream; kind 0 feeds the differ, kind 1 the has-items flag, kind 2
 * the selected count.
 */
public final class TrashItemsObserver<T> implements io.reactivex.functions.Consumer {
    public final Object target;
    public final int kind;

    public TrashItemsObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            List list = (List) obj;
            // Kind 0 hands the whole list to the target's asyncDiffer through setItems.
            ObservableDiffList<TrashItem> dList = ((TrashListViewModel) this.target).asyncDiffer;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "trashItems");
            dList.setItems(list);
        } else if (i == 1) {
            Collection collection = (List) obj;
            androidx.lifecycle.MutableLiveData<Boolean> hasItems = ((TrashListViewModel) this.target).mutableHasItems;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(collection, "trashItems");
            // hasItems is true for any non-empty list. For example, an empty trash gives false,
            // and one item of any kind gives true.
            hasItems.setValue(!collection.isEmpty());
        } else if (i == 2) {
            List list = (List) obj;
            androidx.lifecycle.MutableLiveData<Integer> count = ((TrashListViewModel) this.target).mutableCount;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "trashItems");
            // Counts the selected items, failing on int overflow
            int selectedCount = 0;
            // An empty list skips the loop and publishes 0. For example, a list of three items
            // with two selected publishes 2.
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Only selected items are counted. The sign check catches wraparound past
                    // Integer.MAX_VALUE, and that is the point where throwCountOverflow is called.
                    if (((TrashItem) iterator.next()).getSelected() && ++selectedCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Like the other two kinds, this path uses setValue, which must run on the main
            // thread.
            count.setValue(selectedCount);
        } else {
            // Kinds other than 0 to 2 throw a NullPointerException.
            throw null;
        }
    }
}
