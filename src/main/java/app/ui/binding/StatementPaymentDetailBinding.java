/*
 * Wraps a screen layout made of an app bar, a toolbar and a content frame, handing those views to
 * the superclass and keeping the root ConstraintLayout itself. A page-state object can be offered
 * under variable id 10, but nothing from it reaches any view. The dirty flags only record that a
 * rebind is pending, and executeBindings clears them without touching a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

import app.statement.comment.view.StatementCommentDetailViewModel;

public class StatementPaymentDetailBinding extends AppBarToolbarBinding {

    /**
     * Maps layout ids to slots in the bindings array: app bar 1, toolbar 2, content frame 3. Slot
     * 0, the root, is not listed, and the size of 4 passed to mapBindings covers slots 0 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.statementPaymentDetailAppBar, 1);
        viewIds.put(R.id.statementPaymentDetailToolbar, 2);
        viewIds.put(R.id.statementPaymentDetailContentFrame, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Starts as -1 with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1;

    public StatementPaymentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private StatementPaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (Toolbar) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first binding pass is scheduled
        // as soon as the binding is built.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, which drops any 0x1 left by a page-state
                // change; executeBindings never checks which bit is set, so nothing is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding did not take the variable.
        if (10 == variableId) {
            // the page state is accepted but not bound; the cast still rejects a value of the wrong type
            StatementCommentDetailViewModel pageState = (StatementCommentDetailViewModel) variable;
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageState((StatementCommentDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageState(StatementCommentDetailViewModel PageState, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a page-state change, kept apart from the 0x2 full-refresh bit.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false until the next
            // invalidateAll or page-state change.
            dirtyFlags = 0;
        }
    }

}
