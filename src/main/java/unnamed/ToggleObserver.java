package unnamed;

import app.di.provider.statement.file.StatementDetailListViewModel;

/**
 * Mirrors a boolean stream into the statement list view model; kind 0 posts to flagState, kind 1
 * sets the observable flag.
 */
public final class ToggleObserver<T> implements n0.b.n.d {
    public final Object target;
    public final int kind;

    public ToggleObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // n0.b.n.d
    public final void a(Object obj) {
        Boolean value = (Boolean) obj;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                l0.k.k flag = ((StatementDetailListViewModel) this.target).flag;
                // A null value fails here before unboxing.
                p0.o.c.i.b(value, "it");
                flag.f(value.booleanValue());
                return;
            }
            throw null;
        }
        l0.o.p<Boolean> flagState = ((StatementDetailListViewModel) this.target).flagState;
        flagState.j(value);
    }
}
