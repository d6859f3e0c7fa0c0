/*
 * Binding for a search bar card whose views all belong to the superclass. It binds no data:
 * setVariable with id 9 only stores a SearchState, and executeBindings only clears the dirty
 * flags, so a binding pass never touches a view. invalidateAll and the constructor still follow
 * the usual flag scheme, which makes hasPendingBindings report work until the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui.widget.ToolbarViewState.SearchState;

import com.galrodex.invoicely.android.R;

public class SearchBarBinding extends CardEditBinding {

    public static final SparseIntArray viewIds;
    static {
        // The two icons, the edit text and the text view are found by id in slots 1 to 4; the card
        // in slot 0 is found by its binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.startIcon, 1);
        viewIds.put(R.id.searchEditText, 2);
        viewIds.put(R.id.searchText, 3);
        viewIds.put(R.id.endIcon, 4);
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CardView) bindings[0]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        // The card is the only view whose tag needs clearing.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings, because the constructor's
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // nothing in the layout is bound to this variable, so no rebind is requested
            this.searchState = (SearchState) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads any state, so clearing the flags is all a binding pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
