/*
 * Concrete binding for the file-list layout. The public constructor maps the inflated view tree
 * into an array indexed by SPARSE_VIEW_IDS, and the private one hands those views to the base
 * class, tags the root with this binding and invalidates everything. The FilesListViewModel
 * variable is accepted but not stored, so executeBindings only clears the dirty flags.
 * onFieldChange, invalidateAll and hasPendingBindings set, reset or test mDirtyFlags under the
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.download.FilesListViewModel;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FileListBinding2 extends FileListBaseBinding2 {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so the app bar, content
     * frame and FAB take slots 1 to 3.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        SPARSE_VIEW_IDS.put(R.id.fileListAppBar, 1);
        SPARSE_VIEW_IDS.put(R.id.fileListContentFrame, 2);
        SPARSE_VIEW_IDS.put(R.id.fileListCreateItemFab, 3);
    }

    public FileListBinding2(DataBindingComponent bindingComponent, View view) {
        // The array size is 4: the root at index 0 plus the three ids above, with no included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEW_IDS));
    }

    private FileListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (SearchAppBarLayout) bindings[1], (FrameLayout) bindings[2], (FloatingActionButton) bindings[3]);
        // Starts with every bit set; invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // The root's tag is cleared and the view is then tagged with this binding so the binding
        // can be looked up from the view.
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override 
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is recognised. The value is cast, so a wrong type throws
        // ClassCastException, but it is not kept.
        if (10 != variableId) {
            return false;
        }
        FilesListViewModel fileListViewModel = (FilesListViewModel) variable;
        return true;
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so executing only marks the pending work as done.
            this.mDirtyFlags = 0;
        }
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and requestRebind schedules the pass that clears
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 with fieldId 0 sets bit 0x1 and returns true; every other change is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        FilesListViewModel fileListViewModel = (FilesListViewModel) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
