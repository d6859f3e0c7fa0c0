/*
 * Binds an item detail screen made of an app bar, a toolbar and a content frame inside a root
 * ConstraintLayout. The three inner views are found by id through the ids table and handed to the
 * superclass, while the root sits in slot 0. A CategoryDetailViewModel is accepted as variable 10,
 * and changes to field 0 set a dirty bit, but executeBindings writes no view and only clears the
 * flags.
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

import app.di.category.main.CategoryDetailViewModel;

public class ItemDetailBinding extends AppBarContentBinding {
    public static final SparseIntArray ids;

    static {
        ids = new SparseIntArray();
        ItemDetailBinding.ids.put(R.id.itemDetailAppBar, 1);
        ItemDetailBinding.ids.put(R.id.itemDetailToolbar, 2);
        ItemDetailBinding.ids.put(R.id.itemDetailContentFrame, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ItemDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // Four slots: the root at 0, and the id-mapped app bar, toolbar and frame at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemDetailBinding.ids));
    }

    private ItemDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Local field count 1 matches the single field slot, 0, that onFieldChange handles.
        super(bindingComponent, view, 1, (AppBarLayout) array[1], (FrameLayout) array[3], (Toolbar) array[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        // Returns true without storing the value, so a second call with a different model leaves
        // no trace.
        if (10 == variableId) {
            // The view model is accepted but not bound to any view.
            final CategoryDetailViewModel viewModel = (CategoryDetailViewModel) value;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after a pass; no view is
        // touched.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks an initial bind; requestRebind then schedules executeBindings.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled. Within it, fieldId 0 (the whole-object change id) sets
        // bit 0x1 and returns true so a rebind follows; any other fieldId returns false.
        if (localFieldId != 0) {
            return false;
        }
        final CategoryDetailViewModel viewModel = (CategoryDetailViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
