/*
 * Binds an EditableCustomField and an enabled flag to a card that holds an icon, two text inputs
 * and a spacer, with the text bound both ways. setVariable stores either value, marks its dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * pushes only the affected values into the views. The two InverseBindingListeners copy typed text
 * back into the field's name and value, and they are attached to the inputs only on a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.clients.EditableCustomField;

public class EditProfileBinding extends ItemClientDetailCustomFieldBinding {

    public final MaterialCardView cardView;
    /**
     * Runs when firstInput's text changes and copies it into the field's name; it does nothing
     * while no field is set.
     */
    public InverseBindingListener titleWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String s = TextViewBindingAdapter.getTextString(firstInput);
                    EditableCustomField t = viewModel;
                    if ((t != null)) {
                        t.setName(s);
                    }
                }
            };
    /**
     * Works like titleWatcher, but copies secondInput's text into the field's value.
     */
    public InverseBindingListener descriptionWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String s = TextViewBindingAdapter.getTextString(secondInput);
                    EditableCustomField t = viewModel;
                    if ((t != null)) {
                        t.setValue(s);
                    }
                }
            };
    /**
     * Bit 0x1 marks the field, 0x2 the enabled flag and 0x4 a full rebind. The initial all-ones
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * The mapped array holds five views: index 0 is the card, 1 the first input, 2 the spacer, 3
     * the second input and 4 the icon. Each tag is cleared after mapBindings has used it to find
     * the view.
     */
    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root, 0,
                (ImageView) bindings[4],
                (EditText) bindings[1],
                (EditText) bindings[3],
                (Space) bindings[2]);
        this.iconImage.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (EditableCustomField) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else  if (2 == variableId) {
            this.enabledFlag = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        boolean enabledFlag = false;
        java.lang.String viewModelValue = null;
        java.lang.Boolean enabledFlag1 = this.enabledFlag;
        app.clients.EditableCustomField viewModel = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
                    // A null flag unboxes to false, which hides the icon and spacer, makes both
                    // inputs read-only and removes the card highlight.
                    enabledFlag = ViewDataBinding.safeUnbox(enabledFlag1);
        }

        if ((dirtyFlags & 0x5L) != 0) {


                // read viewModel.name
                viewModelName = viewModel != null ? viewModel.getName() : null;
                // read viewModel.value
                viewModelValue = viewModel != null ? viewModel.getValue() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.invoice.forms.ViewBindingsKt.setVisible(this.iconImage, enabledFlag);
            app.invoice.forms.ViewBindingsKt.setEditable(this.firstInput, enabledFlag);
            app.invoice.forms.ViewBindingsKt.setEditable(this.secondInput, enabledFlag);
            app.invoice.forms.ViewBindingsKt.setHighlighted(this.cardView, enabledFlag);
            app.invoice.forms.ViewBindingsKt.setVisible(this.spacer, enabledFlag);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, viewModelName);
            TextViewBindingAdapter.setText(this.secondInput, viewModelValue);
        }
        // The watcher objects are fixed, so they are attached only on a full rebind, not on every
        // field or flag change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, descriptionWatcher);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
