package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.statement.actions.ActionMenuItem;

/**
 * Binds an action menu row to an ActionMenuItem; bit 0x1 is the item and 0x2 full invalidation.
 */
public class ItemIconTextBinding extends ItemStatementActionBinding {


    // Bit set of pending changes; -1 until the first rebind.
    public long dirtyFlags = -1;

    /**
     * Instantiate a new {@code ItemIconTextBinding}.
     *
     * @param bindingComponent the data binding component.
     * @param root the root view that the binding will be attached to. Must not be {@code null}.
     */
    public ItemIconTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The image at index 1 becomes the superclass avatar; the root is index 0 and the label
        // index 2.
        super(bindingComponent, root, 0, (ImageView) views[1]);

        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        this.labelText = (TextView) views[2];
        this.labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {

        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            this.viewModel = (ActionMenuItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }

        return false;
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String titleText = null;
        ActionMenuItem viewModel = this.viewModel;
        int iconResId = 0;

        long changedFlags = dirtyFlags & 0x3L;
        // A null item passes resource id 0 for the icon and clears the label.
        if (changedFlags != 0 && viewModel != null) {
            titleText = viewModel.getTitle();
            iconResId = viewModel.getIconResId();
        }

        if (changedFlags != 0) {
            ViewBindingsKt.setImageResourceId(this.avatarImage, iconResId);
            TextViewBindingAdapter.setText(this.labelText, titleText);
        }
    }

    /**
     * Whether any binding expression is waiting to be re-evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Invalidates all binding expressions and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone triggers the only expression group on the next rebind.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * Marks binding expressions dirty when an observed value changes; this binding observes none.
     *
     * @param localFieldId the local id of the observed value
     * @param object the observed value
     * @param fieldId the BR id of the changed property
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Views
    public final ConstraintLayout rootLayout;
    public final TextView labelText;
}
