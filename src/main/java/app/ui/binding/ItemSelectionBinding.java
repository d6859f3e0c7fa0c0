package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.duedate.chooser.DueDateListItem;
import app.invoice.forms.ViewBindingsKt;

/**
 * Binds a due date row to a DueDateListItem; bit 0x1 is the item and 0x2 full invalidation.
 */
public class ItemSelectionBinding extends ItemBinding2 {


    // Bit set of pending changes; -1 until the first rebind.
    public long dirtyFlags = -1;

    /**
     * Instantiate a new {@code ItemSelectionBinding}.
     *
     * @param bindingComponent the data binding component.
     * @param root the root view that the binding will be attached to. Must not be {@code null}.
     */
    public ItemSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ItemSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The view at index 1 becomes the superclass label; the root is index 0 and the icon index
        // 2.
        super(bindingComponent, root, 0, (TextView) views[1]);


        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        this.iconView = (ImageView) views[2];
        this.iconView.setTag(null);

        label.setTag(null);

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
            this.viewModel = (DueDateListItem) variable;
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

        String textValue1 = null;
        DueDateListItem viewModel = this.viewModel;
        boolean visible = false;

        long changedFlags = dirtyFlags & 0x3L;
        // A null item clears the label and hides the check icon.
        if (changedFlags != 0 && viewModel != null) {
            textValue1 = viewModel.getTextValue();
            visible = viewModel.getSelected();
        }

        if (changedFlags != 0) {
            ViewBindingsKt.setVisible(this.iconView, visible);
            TextViewBindingAdapter.setText(this.label, textValue1);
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

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;
}
