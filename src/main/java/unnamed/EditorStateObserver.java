/*
 * RxJava consumer that ignores its value and syncs a StatementDetailListViewModel with its
 * StatementEditor's changed flag. Kind 0 publishes changed through the changedState LiveData. Kind
 * 1 sets the unchanged ObservableBoolean to !changed, but only when the two disagree.
 */
package unnamed;

import app.statement.editor.StatementEditor;
import app.di.provider.statement.file.StatementDetailListViewModel;

public final class EditorStateObserver<T> implements io.reactivex.functions.Consumer {
    public final Object target;
    public final int kind;

    public EditorStateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            androidx.lifecycle.MutableLiveData<Boolean> changedState = ((StatementDetailListViewModel) this.target).changedState;
            StatementEditor statementEditor = ((StatementDetailListViewModel) this.target).editor;
            if (statementEditor != null) {
                // LiveData.setValue must be called on the main thread, so subscriptions for kind 0
                // need main thread delivery.
                changedState.setValue(statementEditor.changed);
            } else {
                // Reading an editor that is not yet set throws Kotlin's uninitialized property
                // error for editor.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else if (i == 1) {
            StatementDetailListViewModel detailListViewModel = (StatementDetailListViewModel) this.target;
            boolean re = detailListViewModel.unchanged.get();
            StatementEditor statementEditor2 = detailListViewModel.editor;
            if (statementEditor2 != null) {
                // Example: if unchanged holds true and the editor reports changed as false, the
                // values agree and nothing is written. If changed then turns true, unchanged is
                // set to false.
                if (re != (!statementEditor2.changed)) {
                    androidx.databinding.ObservableBoolean observableBoolean = ((StatementDetailListViewModel) this.target).unchanged;
                    // The editor field is fetched a second time, with its own uninitialized check,
                    // before writing.
                    StatementEditor statementEditor3 = ((StatementDetailListViewModel) this.target).editor;
                    if (statementEditor3 != null) {
                        observableBoolean.set(!statementEditor3.changed);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
