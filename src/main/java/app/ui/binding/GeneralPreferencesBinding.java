/*
 * Binds a general preferences screen made of a toolbar and a content frame inside a root
 * LinearLayout. Changes are tracked only as bits in dirtyFlags: invalidateAll sets bit 2 and a
 * view model change callback sets bit 1. executeBindings clears the bits without writing to any
 * view, so hasPendingBindings stays true only between a change and the next pass.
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

import app.di.report.GeneralPreferencesViewModel;

public class GeneralPreferencesBinding extends ToolbarBindingBase {

    /**
     * Maps resource ids to array slots: toolbar 1, content frame 2; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    static {
        viewIds.put(R.id.generalPreferencesToolbar, 1);
        viewIds.put(R.id.generalPreferencesContentFrame, 2);
    }

    public GeneralPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private GeneralPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot and passes the frame from slot 2 before the toolbar from
        // slot 1.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        dirtyFlags = -1;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view for later lookup.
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
            GeneralPreferencesViewModel viewModel = (GeneralPreferencesViewModel) object;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onFieldChange(GeneralPreferencesViewModel object, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((GeneralPreferencesViewModel) object, fieldId);
        }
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
            // Bit 2 (value 2) marks a full rebind as pending until executeBindings runs.
            dirtyFlags = 1 << 1;
        }
        this.requestRebind();
    }
}
