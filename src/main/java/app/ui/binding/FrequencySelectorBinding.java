/*
 * Maps a four-view frequency selector layout. The root LinearLayout is found by tag, and the
 * cancel button, apply button and RecyclerView by id, and these three go to the base class. The
 * binding has no expressions: setVariable accepts id 10 and reports success, and executeBindings
 * only clears the dirty flags, so the views keep whatever the layout or other code sets on them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.presentation.settings.nightmode.FrequencySelectorViewModel;

public class FrequencySelectorBinding extends FrequencySelectorBindingBase {

    /**
     * Id-to-slot map: cancel button at 1, apply button at 2, RecyclerView at 3. Slot 0 is the
     * tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, then invalidateAll leaves only 0x2. Bit 0x1 marks a view model
     * change.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.frequencySelectorCancelButton, 1);
        sViewsWithIds.put(R.id.frequencySelectorApplyButton, 2);
        sViewsWithIds.put(R.id.frequencySelectorRecyclerView, 3);
    }

    public FrequencySelectorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FrequencySelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable local field, slot 0, which onFieldChange routes to the view
        // model handler.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings does nothing but clear the flags, this rebind request
                // changes no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 10 is the binding id of the view model variable; its value is not stored
        if (10 == variableId) {
            // The cast still throws ClassCastException for an object of another type, even though
            // the result is not kept.
            FrequencySelectorViewModel viewModel = (FrequencySelectorViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FrequencySelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FrequencySelectorViewModel viewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
