/*
 * Binds a scrolling screen whose image view, when tapped, asks the view model's auth navigator to
 * move to the main auth state with fade-in and fade-out animations. The public constructor
 * resolves the layout's views into a seven-slot array and hands them to ScrollFrameBinding. The
 * private constructor then clears binding tags, registers this binding on the root and calls
 * invalidateAll. Bit 1 of dirtyFlags marks a new or changed view model and bit 2 a full
 * invalidation. Only bit 2 makes executeBindings attach the click listener.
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
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;

import app.auth.transition.Animations;
import app.auth.transition.AuthState2;
import app.auth.transition.AuthTransition;
import app.di.module.errors.item.AuthTransitionViewModel;
import app.ui.items.PositionClickListener;

public class AddBusinessBinding extends ScrollFrameBinding implements PositionClickListener.PositionClickHandler {
    /**
     * Maps the five untagged view ids to their slots in the bindings array; slots 0 and 1 are
     * absent, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.addNewBusinessFrameScrollView, 2);
        idToIndex.put(R.id.authenticationFrame, 3);
        idToIndex.put(R.id.guideline, 4);
        idToIndex.put(R.id.spikesFrameLayout, 5);
        idToIndex.put(R.id.highestSpikes, 6);
    }

    public AddBusinessBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idToIndex));
    }

    private AddBusinessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[1],
        (ScrollView) bindings[2],
        (FrameLayout) bindings[3],
        (ConstraintLayout) bindings[0],
        (Guideline) bindings[4],
        (ImageView) bindings[6],
        (RelativeLayout) bindings[5]);

        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Routes clicks through PositionClickListener with source id 1 back to onItemClick, which
        // ignores the id.
        this.clickListener = new PositionClickListener(this, 1);
        // Sets dirtyFlags to 2, so the first executeBindings attaches clickListener to the image
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        AuthTransitionViewModel transitionViewModel = (AuthTransitionViewModel) variable;
        // Observes the new model as local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, transitionViewModel);
        viewModel = transitionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AuthTransitionViewModel transitionViewModel = viewModel;
        // A tap before any model is set does nothing.
        if (transitionViewModel != null) {
            transitionViewModel.getAuthNavigator().onItemSelected(new AuthTransition(AuthState2.MAIN, new Animations(R.anim.fade_in, R.anim.fade_out)));
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the flags in one locked step means a change made during binding sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AuthTransitionViewModel changedViewModel = (AuthTransitionViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
