/*
 * Holds a title layout whose bound views are the root and one text view found by id, with no
 * variable value reaching either of them. setVariable accepts the viewModel id 10 and discards the
 * object, and executeBindings only clears the dirty bits, so invalidateAll plus one rebind pass
 * make up the whole cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;

import app.presentation.home.NoOpViewModel;

public class ResetPasswordTitleBinding extends SingleTextBinding2 {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final ConstraintLayout mainLayout;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps the view id resetPasswordTitleTextView to binding index 1, so that text view is
        // found by id instead of a layout tag.
        VIEWS_WITH_IDS.put(R.id.resetPasswordTitleTextView, 1);
    }

    public ResetPasswordTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two entries: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ResetPasswordTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 10 is the id of the viewModel variable; nothing in this layout reads it
        if (10 == variableId) {
            NoOpViewModel viewModel = (NoOpViewModel) variable;
            // Returns true so a caller setting a view model here sees the variable as accepted,
            // even though nothing is stored.
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the bits is the entire pass, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used; it keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
