/*
 * Wraps a LinearLayout root holding cancel and apply TextViews and a RecyclerView found by id, and
 * hands those three views to HeaderListBinding. No view takes a value from the view model.
 * dirtyFlags only records a pending rebind, set by invalidateAll (0x2) or a view model change
 * (0x1) and cleared by executeBindings.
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

import app.presentation.appearance.storage.ThemeSelectorViewModel;

public class ThemeSelectorBinding extends HeaderListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.themeSelectorCancelButton, 1);
        sViewsWithIds.put(R.id.themeSelectorApplyButton, 2);
        sViewsWithIds.put(R.id.themeSelectorRecyclerView, 3);
    }
    // views
    public final LinearLayout themeSelectorContainer;
    // State
    public long dirtyFlags = -1L;

    public ThemeSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 is found by its binding tag, and the ids take slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ThemeSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Apply (slot 2) comes before cancel (slot 1) to match the superclass's parameter order.
        // Swapping them would put each button in the other's field.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.themeSelectorContainer = (LinearLayout) bindings[0];
        this.themeSelectorContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, and any other id returns false. An object that is not a
        // ThemeSelectorViewModel throws ClassCastException.
        if (10 == variableId) {
            ThemeSelectorViewModel viewModel = (ThemeSelectorViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrackerListModel((ThemeSelectorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrackerListModel(ThemeSelectorViewModel TrackerListModel, int fieldId) {
        // fieldId 0 means the whole view model changed. Returning true schedules a rebind, which
        // here only clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
