package unnamed;

import app.ui.binding.ImageRecyclerBindingBase;

/**
 * Both kinds rebind the ImageRecyclerBindingBase inside the target holder; kind only separates
 * subscriptions.
 */
public final class RefreshObserver<T> implements l0.o.q {
    public final Object target;
    public final int kind;

    public RefreshObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // l0.o.q
    public final void d(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ((ImageRecyclerBindingBase) ((e.d.a.a.d) this.target).u).m();
        } else if (i == 1) {
            ((ImageRecyclerBindingBase) ((e.d.a.a.d) this.target).u).m();
        } else {
            // Any other kind throws.
            throw null;
        }
    }
}
