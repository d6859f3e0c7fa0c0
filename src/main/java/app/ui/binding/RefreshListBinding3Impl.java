/*
 * Drives a client list screen from ClientListViewModel: the list shows only when the model reports
 * clients, an empty-state text shows otherwise, and the refresh spinner follows the model's
 * loading flag. setVariable stores the model and observes it in slot 0. executeBindings reads the
 * model's two ObservableBoolean fields, registers them in slots 1 and 2 so their changes return
 * through onFieldChange, and applies the results under dirty-bit masks. Each bit set by
 * onFieldChange or setVariable decides which views are rewritten on the next pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.clients.list.ClientListViewModel;
import app.invoice.forms.ViewBindingsKt;

public class RefreshListBinding3Impl extends RefreshListBinding3 {

    public final TextView mboundView2;

    public RefreshListBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills the three slots only from views the layout binds
        // expressions to: the refresh layout at 0, the recycler at 1 and the empty text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RefreshListBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 observes the view model, 1 its loading flag and 2 its
        // has-clients flag; the swipe refresh layout comes from slot 0 because it is also the
        // root.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the catch-all bit; it is in both masks 0xb and 0xd used by
                // executeBindings, so a full invalidate rewrites every view.
                mDirtyFlags = 0x8L;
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
        // For id 10, updateRegistration moves the slot 0 observer to the new model, then bit 0 is
        // set and a rebind requested; any other id leaves state untouched and returns false.
        boolean variableSet = false;
        // 10 is the BR id of the layout's item variable
        if (10 == variableId) {
            ClientListViewModel item = (ClientListViewModel) variable;
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 2 is has-clients (bit 2), 1 is loading (bit 1) and 0 is the model itself
        // (bit 0); other slots return false. In each case only property id 0 counts, the id an
        // ObservableBoolean uses when its value changes.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean hasItemsField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableBoolean refreshingField = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ClientListViewModel item = (ClientListViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the bits under the lock means a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClientListViewModel item = mItem;
        boolean hasItems = false;
        boolean refreshing;
        boolean showEmptyText;
        // 0xf covers bits 0 to 3; if none is set there is nothing to read and both results fall
        // back to false.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean hasItemsField = null;
            // 0xb is bits 0, 1 and 3: the model, its loading flag or a full invalidate. Example:
            // only loading changed gives dirtyFlags 0x2; 0x2 & 0xb is nonzero, so the spinner is
            // refreshed, while 0x2 & 0xd is zero and the list visibility is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableBoolean refreshingField;
                if (item != null) {
                    refreshingField = item.getLoading();
                } else {
                    refreshingField = null;
                }
                // Re-registers slot 1 on the loading field of the current model, or clears it when
                // there is none, so toggles on a previous model's field no longer reach this
                // binding.
                updateRegistration(1, refreshingField);
                if (refreshingField != null) {
                    refreshing = refreshingField.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // 0xd is bits 0, 2 and 3: the model, its has-clients flag or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    hasItemsField = item.getHasClients();
                }
                // Slot 2 is re-pointed the same way as slot 1 above, so only the current model's
                // has-clients field is observed.
                updateRegistration(2, hasItemsField);
                if (hasItemsField != null) {
                    hasItems = hasItemsField.get();
                }
                // With a null model or null field hasItems stays false, so the empty text shows
                // and the list hides.
                showEmptyText = !hasItems;
            } else {
                showEmptyText = false;
            }
        } else {
            showEmptyText = false;
            refreshing = false;
        }
        // Uses the same mask as the read above, so the visibility pair is written only when
        // hasItems was actually computed; otherwise its default of false would hide a populated
        // list.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.setVisible(this.recyclerView, hasItems);
            ViewBindingsKt.setVisible(this.mboundView2, showEmptyText);
        }
        // Likewise guarded by 0xb, so a has-clients change alone never resets the spinner to the
        // default false.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingsKt.setLoading(this.refreshLayout, refreshing);
        }
    }
    /**
     * All 64 bits start set so the binding is pending from construction; invalidateAll then
     * narrows them to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.refreshing
        flag 2 (0x4L): item.hasItems
        flag 3 (0x8L): null
    flag mapping end*/
}
