/*
 * Binds a screen whose root holds an app bar, a toolbar and a content frame. The constructor
 * collects those views in one pass over the view tree, passes the three to the AppBarBinding
 * parent and tags the root with this binding. The dirty word is set to the full-invalidation bit
 * 0x2 on construction and gains 0x1 when the observed editor reports a whole-object change.
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

import app.di.settings.TemplateEmailEditorViewModel;

public class TemplateEmailBinding extends AppBarBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.templateEmailAppBar, 1);
    // Slots 1 to 3 hold the mapped views and slot 0 the root, so mapBindings is given a size of 4.
    sViewsWithIds.put(R.id.templateEmailToolbar, 2);
    sViewsWithIds.put(R.id.templateEmailContentFrame, 3);
  }

  public final ConstraintLayout _all;

  // update flags
  public long mDirtyFlags = -1L;

  public TemplateEmailBinding(DataBindingComponent bindingComponent,
                              View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TemplateEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Slots go to the parent as app bar, frame, toolbar; the 1 is the count of observed local
    // fields, matching the single case in onFieldChange.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (Toolbar) bindings[2]);
    this._all = (ConstraintLayout) bindings[0];
    this._all.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 10 is the id of the layout's view model variable; it is only type-checked here
    if (10 == variableId) {
      TemplateEmailEditorViewModel Editor = (TemplateEmailEditorViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEditor((TemplateEmailEditorViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditor(TemplateEmailEditorViewModel Editor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the word makes hasPendingBindings return false until invalidateAll or an editor
      // change sets a bit again.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): editor
      flag 1 (0x2L): null
    flag mapping end*/
}
