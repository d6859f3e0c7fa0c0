/*
 * Binds a statement email screen made of an app bar, a toolbar and a content frame inside a root
 * ConstraintLayout, with a NoOpViewModel. Nothing is observed, so the only state is dirtyFlags:
 * invalidateAll sets bit 2, and executeBindings clears it without writing to any view.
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

import app.presentation.home.NoOpViewModel;

public class StatementEmailBinding extends AppBarBindingBase {

    /**
     * Maps resource ids to array slots: app bar 1, toolbar 2, content frame 3; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        viewIds.put(R.id.statementEmailAppBar, 1);
        viewIds.put(R.id.statementEmailToolbar, 2);
        viewIds.put(R.id.statementEmailContentFrame, 3);
    }

    public StatementEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private StatementEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable slots and passes the app bar, then the frame from slot 3, then
        // the toolbar from slot 2.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (Toolbar) bindings[2]);
        dirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean changed = true;

        // variable id 10 is the view model
        if (10 == variableId) {
            // Returns true for id 10; a non-null object of another type throws ClassCastException
            // here.
            NoOpViewModel viewModel = (NoOpViewModel) object;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slot is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 2) keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1 << 1;
        }
        this.requestRebind();
    }
}
