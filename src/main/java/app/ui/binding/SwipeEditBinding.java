/*
 * Binds a comment editor screen to a StatementCommentEditorViewModel. The text of the editor's
 * dirty copy fills an edit text, the saving state sets whether it is editable and whether the
 * refresh layout is highlighted, and the dismiss flag drives the refresh layout's loading state.
 * The view model, its editor field, its saving LiveData and its dismiss flag use observable slots
 * 2, 0, 1 and 3, and each sets its own bit on change; bit 16 is the full refresh. Edits in the
 * text box flow back through commentTextListener, which replaces the editor's dirty copy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statement.comment.StatementCommentDto;
import app.statement.comment.StatementCommentEditor;
import app.invoice.forms.ViewBindingsKt;
import app.statement.comment.view.StatementCommentEditorViewModel;

import com.galrodex.invoicely.android.R;

public class SwipeEditBinding extends SwipeRefreshListBinding {

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags;
    public final EditText mboundView1;

    public SwipeEditBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the swipe refresh layout at the root and the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SwipeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (SwipeRefreshLayout) bindings[0]
        );
        mDirtyFlags = -1L;
        mboundView1 = ((EditText) bindings[1]);
        mboundView1.setTag(null);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit; 1 is the editor, 2 the saving state, 4 the view model
            // and 8 the dismiss flag.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet;
        // 10 is the id of the view model variable
        if (10 == variableId) {
            StatementCommentEditorViewModel ViewModel = (StatementCommentEditorViewModel) variable;
            // Slot 2 on the view model makes its notifications set bit 4, which every mask in
            // executeBindings includes.
            updateRegistration(2, ViewModel);
            viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            isVariableSet = true;
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds LiveData, registered through updateLiveDataRegistration; the others are
        // observable objects registered through updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEditor((ObservableField<StatementCommentEditor>) object, fieldId);
            case 1:
                return onChangeViewModelSavingState((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModel((StatementCommentEditorViewModel) object, fieldId);
            case 3:
                return onChangeViewModelDismiss((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEditor(ObservableField<StatementCommentEditor> viewModelEditor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSavingState(LiveData<Boolean> viewModelSavingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(StatementCommentEditorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDismiss(ObservableBoolean viewModelDismiss, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        StatementCommentEditorViewModel viewModel = this.viewModel;
        java.lang.String viewModelEditorGetDirtyText = null;
        boolean viewModelSavingStateGetValueBox = false;
        boolean viewModelDismissGetB = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is bits 16, 4 and 1. The text is read from the dirty copy of the current
            // editor, and it stays null without a view model, field or editor.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<StatementCommentEditor> viewModelEditor = null;
                if (viewModel != null) {
                    viewModelEditor = viewModel.getEditors();
                }
                // Only the editor field is registered; the binding puts no observer on the editor
                // object itself.
                updateRegistration(0, viewModelEditor);
                StatementCommentEditor viewModelEditorGet = null;
                if (viewModelEditor != null) {
                    viewModelEditorGet = viewModelEditor.get();
                }
                if (viewModelEditorGet != null) {
                    viewModelEditorGetDirtyText = viewModelEditorGet.getDirty().getText();
                }
            }

            // 0x16 is bits 16, 4 and 2.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Boolean> viewModelSavingState = null;
                if (viewModel != null) {
                    viewModelSavingState = viewModel.getSavingState();
                }
                updateLiveDataRegistration(1, viewModelSavingState);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelSavingStateGetValueBox = ViewDataBinding.safeUnbox(viewModelSavingState != null ? viewModelSavingState.getValue() : null);
            }

            // 0x1c is bits 16, 8 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelDismiss = null;
                if (viewModel != null) {
                    viewModelDismiss = viewModel.getDismissEvent();
                }
                updateRegistration(3, viewModelDismiss);
                if (viewModelDismiss != null) {
                    viewModelDismissGetB = viewModelDismiss.get();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEditorGetDirtyText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // One saving-state value feeds both the edit text's editable state and the refresh
            // layout highlight.
            ViewBindingsKt.setEditable(this.mboundView1, viewModelSavingStateGetValueBox);
            ViewBindingsKt.setHighlighted(this.refreshLayout, viewModelSavingStateGetValueBox);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full refresh and looks up the current view model
            // each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, commentTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingsKt.setLoading(this.refreshLayout, viewModelDismissGetB);
        }
    }

    /**
     * Rebuilds the editor's dirty comment with the typed text, keeping the remote id, statement
     * hash and user of the previous dirty copy. Nothing happens without a view model, editor field
     * or editor.
     */
    public InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringGet = TextViewBindingAdapter.getTextString(mboundView1);
            StatementCommentEditorViewModel viewModel = SwipeEditBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<StatementCommentEditor> editor = viewModel.getEditors();
                if (editor != null) {
                    StatementCommentEditor editorEditor = editor.get();
                    if (editorEditor != null) {
                        StatementCommentDto dirty = editorEditor.getDirty();
                        editorEditor.setDirty(new StatementCommentDto(dirty.getRemoteId(), dirty.getStatementHash(), dirty.getUser(), textStringGet));
                    }
                }
            }
        }
    };
}
