/*
 * Binding for a statement preferences screen that wraps a toolbar and a content frame inside a
 * LinearLayout root. It applies no values. executeBindings only clears dirtyFlags, so bit 2 from
 * invalidateAll and bit 1 from onFieldChange serve only to report pending work through
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;

import app.business.statementpreferences.StatementPreferencesViewModel;

public class StatementPreferencesBinding2 extends ToolbarContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // Slot 1 is the toolbar and slot 2 the content frame; slot 0, the root LinearLayout, is
        // found by its binding tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.statementPreferencesToolbar, 1);
        sparseIntArray.put(R.id.statementPreferencesContentFrame, 2);
    }

    public StatementPreferencesBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private StatementPreferencesBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Declares one observed local field, id 0, which is the only one onFieldChange accepts.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Registers this binding on the root view; invalidateAll then replaces the initial -1 with
        // bit 2 and schedules a pass.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false until the next
        // invalidation or field change.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StatementPreferencesViewModel statementPreferencesViewModel = (StatementPreferencesViewModel) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        StatementPreferencesViewModel statementPreferencesViewModel = (StatementPreferencesViewModel) variable;
        return true;
    }
}
