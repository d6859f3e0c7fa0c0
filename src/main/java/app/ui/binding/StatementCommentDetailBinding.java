/*
 * Concrete binding for the statement comment detail layout, typed against
 * StatementCommentDetailViewModel. It finds the app bar, toolbar, content frame and root
 * ConstraintLayout, then registers itself on the root view. Because no view property is bound,
 * executeBindings only clears the dirty flags. invalidateAll and onFieldChange set those flags,
 * and hasPendingBindings reads them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

import app.statement.comment.view.StatementCommentDetailViewModel;

public class StatementCommentDetailBinding extends StatementCommentDetailBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // App bar, toolbar and content frame take slots 1, 2 and 3, and the private constructor
        // reads slot 0 as the root.
        sparseIntArray.put(R.id.statementCommentDetailAppBar, 1);
        sViewsWithIds.put(R.id.statementCommentDetailToolbar, 2);
        sViewsWithIds.put(R.id.statementCommentDetailContentFrame, 3);
    }

    /**
     * Initialised to -1 so that every bit is set and the binding is pending as soon as it exists.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept here because the base class stores none of its views; it is filled from slot 0.
     */
    public final ConstraintLayout rootLayout;

    public StatementCommentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots are requested, covering indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, resetting the flags under the lock is the entire pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Local fields other than 0 are ignored, because super was told to track one field.
        if (localFieldId != 0) {
            return false;
        }
        StatementCommentDetailViewModel viewModel = (StatementCommentDetailViewModel) object;
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2, discarding earlier bits, before requestRebind
            // schedules a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Returns true only for variable id 10. The cast throws ClassCastException for a value of
        // any other type.
        if (10 == variableId) {
            StatementCommentDetailViewModel viewModel = (StatementCommentDetailViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private StatementCommentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in app bar, content frame, toolbar order, which is slots 1, 3 and 2, not
        // ascending slot order.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (Toolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, so the binding reports pending work until executeBindings first runs.
        invalidateAll();
    }
}
