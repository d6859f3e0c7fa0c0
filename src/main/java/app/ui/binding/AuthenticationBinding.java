/*
 * Binds an AuthViewModel so that its loading ObservableBoolean is fed to ViewBindingsKt.setVisible
 * for an ImageView, and a click on that view calls logoutOnAuthCancel. setVariable registers the
 * view model as observed field 1 and marks it dirty. executeBindings then registers the loading
 * flag as field 0, reads it and applies it. A change to either observable arrives in
 * onFieldChange, which sets that observable's dirty bit so that another executeBindings follows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;

import app.auth.transition.AuthViewModel;
import app.invoice.forms.ViewBindingsKt;
import app.ui.items.PositionClickListener;

public class AuthenticationBinding extends AuthenticationBaseBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Maps ids of views that carry no binding expression to array slots 2 to 6. Slot 0 is the root
     * and slot 1 is the clickable ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authenticationFrameScrollView, 2);
        sViewsWithIds.put(R.id.authenticationFrame, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.spikesFrameLayout, 5);
        sViewsWithIds.put(R.id.highestSpikes, 6);
    }

    /**
     * Created once in the constructor, and attached only when the invalidation bit 4 is dirty.
     */
    public final View.OnClickListener onClickListener;

    /**
     * The bits are 1 for a loading change, 2 for a view model change and 4 for a full
     * invalidation. The value -1 holds until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1;

    public AuthenticationBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AuthenticationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields are used: 0 for the loading ObservableBoolean and 1 for the view model.
        // onFieldChange switches on these same ids.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (FrameLayout) bindings[3], (ScrollView) bindings[2],
                (ConstraintLayout) bindings[0], (Guideline) bindings[4], (ImageView) bindings[6], (RelativeLayout) bindings[5]);
        this.imageView.setTag(null);
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This binding is passed as the PositionClickHandler, together with id 1; its onItemClick
        // is implemented below.
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            final AuthViewModel viewModel = (AuthViewModel) variable;
            // Moves observation to the new view model, so a change on the old one no longer marks
            // this binding dirty.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field once into a local, so the null check and the call use the same object.
        // When no view model is bound, a click does nothing.
        final AuthViewModel viewModel = this.mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.logoutOnAuthCancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;
        final AuthViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so the loading value is re-read on any change. Registering
        // field 0 again here follows a swapped view model to its new loading flag. With no view
        // model, null is registered and the value stays false.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Only the invalidation bit 4 sets the listener, so it is attached after construction and
        // not on each view model change. For example, dirty 2 gives 2 & 4 = 0.
        if ((dirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Uses the value read above, which is false when the view model or its loading flag is
            // null.
            ViewBindingsKt.setVisible(this.imageView, viewModelLoadingGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it, so a full rebind replaces any other bits.
            // Since 4 & 7 is non-zero, every branch of executeBindings runs.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 for the loading flag and 1
        // for the view model. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((AuthViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports when it is set;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AuthViewModel viewModel, int fieldId) {
        // Only a whole-object change of the view model sets bit 2. Property-specific notifications
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
}
