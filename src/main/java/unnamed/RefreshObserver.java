/*
 * LiveData observer that calls invalidateAll on the ImageRecyclerBindingBase of a row holder, so
 * the row rebinds on every change. Kinds 0 and 1 do the same thing, and the value is ignored.
 */
package unnamed;

import app.ui.binding.ImageRecyclerBindingBase;

public final class RefreshObserver<T> implements androidx.lifecycle.Observer {
    public final Object target;
    public final int kind;

    public RefreshObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ((ImageRecyclerBindingBase) ((com.github.nitrico.lastadapter.Holder) this.target).getBinding()).invalidateAll();
        } else if (i == 1) {
            ((ImageRecyclerBindingBase) ((com.github.nitrico.lastadapter.Holder) this.target).getBinding()).invalidateAll();
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException when the observer fires.
            throw null;
        }
    }
}
