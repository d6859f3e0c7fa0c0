package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.invoice.forms.ObservableDiffList;
import app.dashboard.presenter.TrashItem;
import app.dashboard.presenter.TrashListViewModel;

/**
 * Subscriber for the trash list stream; kind 0 feeds the differ, kind 1 the loading flag, kind 2
 * the selected count.
 */
public final class TrashItemsObserver<T> implements n0.b.n.d {
    public final Object target;
    public final int kind;

    public TrashItemsObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // n0.b.n.d
    public final void a(Object obj) {
        int i = this.kind;
        if (i == 0) {
            List list = (List) obj;
            ObservableDiffList<TrashItem> dList = ((TrashListViewModel) this.target).asyncDiffer;
            p0.o.c.i.b(list, "trashItems");
            // Submitting lets the differ compute changes against the previous list instead of
            // replacing it wholesale.
            dList.submit(list);
        } else if (i == 1) {
            Collection collection = (List) obj;
            l0.o.p<Boolean> loading = ((TrashListViewModel) this.target).mutableLoading;
            p0.o.c.i.b(collection, "trashItems");
            // Loading is true whenever the received list is non-empty, and false for an empty
            // list.
            loading.j(!collection.isEmpty());
        } else if (i == 2) {
            List list = (List) obj;
            l0.o.p<Integer> count = ((TrashListViewModel) this.target).mutableCount;
            p0.o.c.i.b(list, "trashItems");
            // Counts the selected items, failing on int overflow
            int selectedCount = 0;
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // The pre-increment wraps to negative only after Integer.MAX_VALUE selected
                    // items, which is treated as an error.
                    if (((TrashItem) iterator.next()).selected && ++selectedCount < 0) {
                        e.e.a.b.b.k.d.z1();
                        throw null;
                    }
                }
            }
            count.j(selectedCount);
        } else {
            throw null;
        }
    }
}
