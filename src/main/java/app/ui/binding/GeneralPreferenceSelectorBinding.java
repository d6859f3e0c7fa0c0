/*
 * Binds a preference selector layout made of cancel and apply buttons and a recycler view inside a
 * root LinearLayout. Its only state is the dirtyFlags bit set: invalidateAll sets bit 2 and a view
 * model change callback sets bit 1. executeBindings clears all bits without writing to any view,
 * so hasPendingBindings reports false after each pass until another bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.resources.provider.PreferenceSelectorViewModel;

public class GeneralPreferenceSelectorBinding extends TwoTextBindingBase {

    /**
     * Maps resource ids to array slots: cancel button 1, apply button 2, recycler view 3; slot 0
     * is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    static {
        viewIds.put(R.id.generalPreferenceSelectorCancelButton, 1);
        viewIds.put(R.id.generalPreferenceSelectorApplyButton, 2);
        viewIds.put(R.id.generalPreferenceSelectorRecyclerView, 3);
    }

    public GeneralPreferenceSelectorBinding(DataBindingComponent bindingComponent,
                                            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private GeneralPreferenceSelectorBinding(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Declares one observable slot; slot 2, the apply button, is passed as the first text view
        // and slot 1, the cancel button, as the second.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        dirtyFlags = -1;

        rootLayout = (LinearLayout) bindings[0];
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
            // at this cast.
            PreferenceSelectorViewModel viewModel = (PreferenceSelectorViewModel) object;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onFieldChange(PreferenceSelectorViewModel object, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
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
            case 0:
                return onFieldChange((PreferenceSelectorViewModel) object, fieldId);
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
            // Bit 2 (value 2) keeps a full rebind pending until executeBindings clears it.
            dirtyFlags = 1 << 1;
        }
        this.requestRebind();
    }
}
