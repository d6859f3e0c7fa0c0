/*
 * Shows an image over a frame while the authentication view model reports busy, and cancels
 * authentication when the image is clicked. setVariable registers the view model in observable
 * slot 1 and schedules a rebind. executeBindings reads viewModel.busy, registers it in slot 0 and
 * sets the image's visibility, and it attaches the click listener only on a full refresh. A change
 * to either observable reaches onFieldChange, which sets the matching dirty bit so the next pass
 * rereads busy.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.items.PositionClickListener;
import app.invoice.forms.ViewBindingsKt;
import app.auth.navigation.AuthNavigationViewModel;

import com.galrodex.invoicely.android.R;

public class AuthenticationFrameBinding extends ImageBaseBinding implements PositionClickListener.PositionClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    /**
     * Created once in the constructor with this binding as its handler and position 1;
     * executeBindings attaches it to the image.
     */
    public final View.OnClickListener mCallback45;

    static {
        sViewsWithIds.put(R.id.authenticationFrame, 2);
    }

    public AuthenticationFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AuthenticationFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 1 is found by its binding tag, which is cleared next; the frame in
        // slot 2 comes from the id table.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (FrameLayout) bindings[2]);
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback45 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            AuthNavigationViewModel viewModel = (AuthNavigationViewModel) variable;
            // Registering in slot 1 replaces the listener on any earlier view model, so only the
            // current one can mark the binding dirty.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View sender) {
        boolean viewModelJavaLangObjectNull = false;
        AuthNavigationViewModel viewModel = this.viewModel;

        // The click does nothing when no view model is set; position and sender are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.cancelAuth();
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelBusy = null;
        boolean viewModelBusyJavaLangObjectNull = false;
        boolean viewModelBusyGet = false;
        AuthNavigationViewModel viewModel = this.viewModel;
        // 0x7 covers busy, the view model and a full refresh. For example, a busy change sets 0x1,
        // which rereads busy and updates visibility without touching the listener.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        if (viewModelDirtyFlags != 0) {
            // read viewModel.busy
            viewModelBusy = viewModel != null ? viewModel.getBusy() : null;

            // Registering again on each read moves slot 0 to the current view model's busy
            // observable. With no view model or a null busy, setVisible receives false.
            updateRegistration(0, viewModelBusy);

            viewModelBusyJavaLangObjectNull = (viewModelBusy) != (null);
            if (viewModelBusyJavaLangObjectNull) {
                viewModelBusyGet = viewModelBusy.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback45);
        }
        if ((viewModelDirtyFlags) != 0) {
            ViewBindingsKt.setVisible(this.imageView, viewModelBusyGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, replacing the -1 the field starts with. Both masks
            // in executeBindings include 0x4, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((AuthNavigationViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(AuthNavigationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // flag mapping
    // flag 0 viewModel.busy
    // flag 1 viewModel
    // flag 2 invalidateAll
}
