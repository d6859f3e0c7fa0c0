/*
 * RxJava mapping steps that narrow a list of statements by the view model's active filters. Mode 0
 * keeps the statements whose recurring profile hash equals the client filter. Mode 1 keeps the
 * statements whose connection hash equals the connection filter. When the matching filter is off,
 * the input list is returned unchanged.
 */
package unnamed;

import com.galrodex.invoicely.android.data.model.Statement;

import java.util.ArrayList;
import java.util.List;

import app.di.provider.statement.StatementListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StatementFilter2<T, R> implements io.reactivex.functions.Function<T, R> {
    public final Object owner;
    // Selects which of the merged filters runs.
    public final int mode;

    @Override
    public final Object apply(Object input) {
        Iterable statements;
        switch (this.mode) {
            case 0:
                statements = (List)input;

                if (((StatementListViewModel)this.owner).hasClientFilter()) {
                    // The new list keeps the input order, and the filter value is read again for
                    // each element. For example, filter "h1" over hashes [h1, h2, h1] keeps the
                    // first and third statements.
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : statements) {
                        Statement statement = (Statement)element;
                        // Intrinsics.areEqual accepts nulls, so a statement with no hash matches
                        // only a null filter value.
                        if (Intrinsics.areEqual(((StatementListViewModel)this.owner).getClientFilter(), statement.getRecurringProfileHash())) {
                            filtered.add(element);
                        }
                    }
                    statements = filtered;
                }

                return statements;
            case 1:
                statements = (List)input;

                // The same pass as mode 0, but on the connection hash.
                if (((StatementListViewModel)this.owner).hasConnectionFilter()) {
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : statements) {
                        Statement statement = (Statement)element;
                        if (Intrinsics.areEqual(((StatementListViewModel)this.owner).getConnectionFilter(), statement.getConnectionHash())) {
                            filtered.add(element);
                        }
                    }
                    statements = filtered;
                }

                return statements;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public StatementFilter2(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
