/*
 * RxJava consumer that copies the changed flag of a RecurringProfileDetailViewModel's editor into
 * the view model's observable state. The incoming value is ignored, and the editor is read fresh
 * on each call. Kind 0 writes changed into the changedState LiveData. Kind 1 keeps the unchanged
 * ObservableBoolean equal to the negation of changed.
 */
package unnamed;

import app.recurring.RecurringProfileEditor;
import app.di.factories.detail.RecurringProfileDetailViewModel;

public final class EditorObserver<T> implements io.reactivex.functions.Consumer {
    public final Object target;
    public final int kind;

    public EditorObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // setValue on a LiveData must run on the main thread, so this kind must receive its
            // events there.
            androidx.lifecycle.MutableLiveData<Boolean> changedState = ((RecurringProfileDetailViewModel) this.target).changedState;
            RecurringProfileEditor recurringProfileEditor = ((RecurringProfileDetailViewModel) this.target).editor;
            if (recurringProfileEditor != null) {
                changedState.setValue(recurringProfileEditor.changed);
            } else {
                // An editor field that was never assigned raises Kotlin's uninitialized property
                // error naming editor.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else if (i == 1) {
            RecurringProfileDetailViewModel recurringProfileDetailViewModel = (RecurringProfileDetailViewModel) this.target;
            boolean re = recurringProfileDetailViewModel.unchanged.get();
            RecurringProfileEditor recurringProfileEditor2 = recurringProfileDetailViewModel.editor;
            if (recurringProfileEditor2 != null) {
                // The flag is written only when it differs from !changed. For example, with
                // unchanged true and changed true it is set to false, while unchanged false and
                // changed true leaves it as it is.
                if (re != (!recurringProfileEditor2.changed)) {
                    RecurringProfileDetailViewModel recurringProfileDetailViewModel2 = (RecurringProfileDetailViewModel) this.target;
                    androidx.databinding.ObservableBoolean observableBoolean = recurringProfileDetailViewModel2.unchanged;
                    // The editor is read again before the write, so the uninitialized check is
                    // repeated.
                    RecurringProfileEditor recurringProfileEditor3 = recurringProfileDetailViewModel2.editor;
                    if (recurringProfileEditor3 != null) {
                        observableBoolean.set(!recurringProfileEditor3.changed);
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
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
