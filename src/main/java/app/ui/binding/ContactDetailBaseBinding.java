/*
 * Abstract binding base for a contact detail layout with an app bar, toolbar, content frame and
 * ConstraintLayout. Of these it keeps only the ConstraintLayout, as the public contentLayout; the
 * other three are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContactDetailBaseBinding extends ViewDataBinding {

    /**
     * Assigned from the last constructor argument. ContactDetailBinding2 passes slot 0 of its
     * bindings array here and clears this view's tag afterwards.
     */
    public final ConstraintLayout contentLayout;

    public ContactDetailBaseBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, AppBarLayout contentDetailAppBar,
                                    FrameLayout contentDetailContentFrame,
                                    Toolbar contentDetailToolbar,
                                    ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
