package unnamed;

import app.ui.binding.ItemListBinding;

/**
 * Both kinds rebind the same ItemListBinding held by the target holder; the kind only
 * distinguishes the two subscriptions.
 */
public final class ListRefreshObserver<T> implements l0.o.q {
    public final Object target;
    public final int kind;

    public ListRefreshObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // l0.o.q
    public final void d(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ((ItemListBinding) ((e.d.a.a.d) this.target).u).m();
        } else if (i == 1) {
            ((ItemListBinding) ((e.d.a.a.d) this.target).u).m();
        } else {
            // Any other kind throws.
            throw null;
        }
    }
}
