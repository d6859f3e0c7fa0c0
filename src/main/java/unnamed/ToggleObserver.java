/*
 * Consumer of Boolean values for a StatementDetailListViewModel. Kind 0 writes each value to the
 * flagState LiveData, and kind 1 writes it to the flag ObservableBoolean.
 */
package unnamed;

import app.di.provider.statement.file.StatementDetailListViewModel;

public final class ToggleObserver<T> implements io.reactivex.functions.Consumer {
    public final Object target;
    public final int kind;

    public ToggleObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                androidx.databinding.ObservableBoolean flag = ((StatementDetailListViewModel) this.target).flag;
                // Kind 1 unboxes the value, so a null Boolean fails Kotlin's null check here. Kind
                // 0 lets null through to the LiveData.
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, "it");
                flag.set(value.booleanValue());
                return;
            }
            // Any other kind throws a NullPointerException.
            throw null;
        }
        androidx.lifecycle.MutableLiveData<Boolean> flagState = ((StatementDetailListViewModel) this.target).flagState;
        flagState.setValue(value);
    }
}
