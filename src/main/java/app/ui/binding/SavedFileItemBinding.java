/*
 * Binds one saved-file row to the FileListItem held in loadingState. setVariable sets bit 1 and
 * invalidateAll sets bit 2, and executeBindings refreshes every view whenever either bit is set.
 * The item supplies the three text lines, and its edit mode, loading and selected flags decide the
 * background colour, the thumbnail drawable and which of the content frame, thumbnail and progress
 * bar are visible.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.di.download.FileListItem;

import com.galrodex.invoicely.android.R;

public class SavedFileItemBinding extends ItemFileBinding {
    /**
     * Lists views that carry an id but no binding expression; the copy-url button is mapped into
     * slot 7 of the 8-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailView;

    static {
        sViewsWithIds.put(R.id.fileItemCopyUrlButton, 7);
    }

    public SavedFileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SavedFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots: 0 root layout, 1 content frame, 2 thumbnail, 3 progress bar, 4 to 6 the text
        // views, 7 the copy-url button. The superclass receives all but the root and the
        // thumbnail.
        super(bindingComponent, root, 0, (ImageView) mapBindings[7], (TextView) mapBindings[6], (FrameLayout) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[5], (ProgressBar) mapBindings[3]);
        titleText.setTag(null);
        contentFrame.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);
        rootLayout = (ConstraintLayout) mapBindings[0];
        rootLayout.setTag(null);
        thumbnailView = (ImageView) mapBindings[2];
        thumbnailView.setTag(null);
        progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 6 is accepted; anything else returns false without marking a rebind.
        if (6 != variableId) {
            return false;
        }
        this.loadingState = (FileListItem) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean isEditMode;
        boolean isProgressBarVisible;
        Drawable statusBackgroundDrawable;
        int backgroundColor;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FileListItem item2 = this.loadingState;
        String footerStringText;
        String titleStringText = null;
        String subtitleStringText;
        // Mask 3 is set after either setVariable or invalidateAll; with a null item every flag is
        // false and the texts are null.
        if ((3 & flags) != 0) {
            boolean isSelected;
            if (item2 != null) {
                titleStringText = item2.getCreatedAt();
                isEditMode = item2.getEditMode();
                isProgressBarVisible = item2.getLoading();
                isSelected = item2.getSelected();
                subtitleStringText = item2.getName();
                footerStringText = item2.getSize();
            } else {
                footerStringText = null;
                subtitleStringText = null;
                isEditMode = false;
                isProgressBarVisible = false;
                isSelected = false;
            }
            // These bits only record branch choices on the local copy; bit 32, edit mode, is the
            // one read again when computing isImageVisible.
            if ((3 & flags) != 0) {
                if (isEditMode) {
                    flags |= 8;
                    flags |= 32;
                } else {
                    flags |= 4;
                    flags |= 16;
                }
            }
            if ((3 & flags) != 0) {
                if (isSelected) {
                    flags |= 128;
                    flags |= 512;
                } else {
                    flags |= 64;
                    flags |= 256;
                }
            }
            // A null item counts as unselected, so it still gets the unselected background and
            // drawable.
            if (isSelected) {
                backgroundColor = R.color.saved_item_background_selected;
            } else {
                backgroundColor = R.color.saved_item_background;
            }
            // The colour resource is resolved to a colour int through the root layout's context
            // before it is applied.
            backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, backgroundColor);
            int status = isSelected ? R.drawable.bg_saved_item_checked : R.drawable.bg_saved_item_unchecked;
            statusBackgroundDrawable = AppCompatResources.getDrawable(thumbnailView.getContext(), status);
        } else {
            footerStringText = null;
            subtitleStringText = null;
            isEditMode = false;
            isProgressBarVisible = false;
            backgroundColor = 0;
            statusBackgroundDrawable = null;
        }
        // The content frame shows in edit mode or while loading, and the thumbnail shows only in
        // edit mode when not loading. In edit mode with loading true, the frame and progress bar
        // show and the thumbnail hides.
        boolean isContentVisible = (3 & flags) != 0 ? (isEditMode ? true : isProgressBarVisible) : false;
        boolean isImageVisible = (3 & flags) != 0 ? (isEditMode ? ((32 & flags) != 0 ? !isProgressBarVisible : false) : false) : false;
        if ((3 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleStringText);
            ViewBindingsKt.setVisible(this.contentFrame, isContentVisible);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleStringText);
            TextViewBindingAdapter.setText(this.footerText, footerStringText);
            // When mask 3 is clear nothing is written, so the zero colour and null drawable of the
            // else branch never reach the views.
            ViewBindingsKt.setBackgroundColorInt(this.rootLayout, backgroundColor);
            this.thumbnailView.setImageDrawable(statusBackgroundDrawable);
            ViewBindingsKt.setVisible(this.thumbnailView, isImageVisible);
            ViewBindingsKt.setVisible(this.progressBar, isProgressBarVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 differs from the setVariable bit but lies inside mask 3, so a full
            // invalidation rebinds from the current item.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are handled here, so every change notice returns false.
        return false;
    }
}
