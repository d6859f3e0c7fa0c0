/*
 * LiveData observer that makes the ItemListBinding of a list row holder rebind whenever the
 * observed value changes. Kinds 0 and 1 behave the same way, and the new value itself is ignored.
 */
package unnamed;

import app.ui.binding.ItemListBinding;

public final class ListRefreshObserver<T> implements androidx.lifecycle.Observer {
    public final Object target;
    public final int kind;

    public ListRefreshObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ((ItemListBinding) ((com.github.nitrico.lastadapter.Holder) this.target).getBinding()).invalidateAll();
        } else if (i == 1) {
            ((ItemListBinding) ((com.github.nitrico.lastadapter.Holder) this.target).getBinding()).invalidateAll();
        } else {
            // Any other kind throws a NullPointerException when the observer fires.
            throw null;
        }
    }
}
