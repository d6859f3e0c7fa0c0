/*
 * Concrete binding for the statement detail layout. The public constructor collects the root and
 * seven id-mapped views into an eight-slot array, and the private one passes them to
 * StatementDetailBaseBinding, tags the root with this binding and invalidates everything. The
 * StatementDetailViewModel variable (id 10) is cast but not stored, and no view values are set, so
 * executeBindings only clears mDirtyFlags. The remaining overrides set, reset or test that long
 * under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.provider.statement.file.StatementDetailViewModel;

import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class StatementDetailBinding5 extends StatementDetailBaseBinding {
    /**
     * Maps each view id to a slot from 1 to 7 in the bindings array; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.statementDetailAppBar, 1);
        sparseIntArray.put(R.id.statementDetailToolbar, 2);
        sparseIntArray.put(R.id.statementDetailContentFrame, 3);
        sparseIntArray.put(R.id.statementDetailBottomBar, 4);
        sparseIntArray.put(R.id.statementDetailDownloadPdfButton, 5);
        sparseIntArray.put(R.id.statementDetailArchiveButton, 6);
        sparseIntArray.put(R.id.statementDetailMoreButton, 7);
    }

    public StatementDetailBinding5(DataBindingComponent bindingComponent, View view) {
        // The array has 8 slots, for the root plus the seven ids above, and the layout has no
        // includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEW_IDS));
    }

    private StatementDetailBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of id order to fit the base constructor's parameters. For example,
        // slot 6 (the archive button id) becomes the first TextView and slot 4 (the bottom bar id)
        // becomes the CardView.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[0], (AppBarLayout) bindings[1], (TextView) bindings[6], (CardView) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (Toolbar) bindings[2]);
        // A value of -1 sets every bit; invalidateAll then replaces it with 2.
        this.mDirtyFlags = -1L;
        // container is slot 0 as stored by the base class. Its tag is cleared and the root view is
        // tagged with this binding so the binding can be retrieved from the view.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted. The value is cast, so any other type throws ClassCastException,
        // and it is then discarded.
        if (10 != variableId) {
            return false;
        }
        StatementDetailViewModel statementDetailViewModel = (StatementDetailViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and requestRebind schedules the pass that clears
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 with fieldId 0 counts: it sets bit 0x1 and returns true. Every other
        // combination returns false and leaves the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        StatementDetailViewModel statementDetailViewModel = (StatementDetailViewModel) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
