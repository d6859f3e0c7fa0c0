/*
 * Binding for a toolbar layout with a search view and a switcher image inside a root FrameLayout;
 * it finds those views by id and holds no binding expressions. It accepts a toolbar view state
 * variable, and its binding pass only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.custom.SearchView;

import app.ui.widget.ToolbarViewState;

public class ToolbarSearchBinding extends SearchBaseBinding {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // The values are slots in the bindings array: 1 toolbar, 2 search view, 3 image view, with
        // slot 0 the root, which is why mapBindings is asked for 4.
        VIEWS_WITH_IDS.put(R.id.toolBar, 1);
        VIEWS_WITH_IDS.put(R.id.searchBar, 2);
        VIEWS_WITH_IDS.put(R.id.businessSwitcherButton, 3);
    }

    public long dirtyFlags = -1L;

    public ToolbarSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private ToolbarSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: no observables are registered, so onFieldChange never has a slot to
        // handle.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (FrameLayout) bindings[0], (SearchView) bindings[2], (Toolbar) bindings[1]);
        this.frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 9 is cast to ToolbarViewState, so a value of another type throws, and the call
        // reports true.
        if (9 == variableId) {
            ToolbarViewState viewState = (ToolbarViewState) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
