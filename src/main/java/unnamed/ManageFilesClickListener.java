/*
 * Click listener for ManageFilesActivity, driven by the view model's editMode LiveData. Kind 0
 * leaves edit mode, or goes back when not editing. Kind 1 deletes the selected files while
 * editing, or enters edit mode otherwise. Kind 2 hands off to the activity's static
 * handleActionClick.
 */
package unnamed;

import android.view.View;

import app.di.download.DeleteSelectedItemsCoroutine;
import app.di.download.FilesListViewModel;

import com.galrodex.invoicely.android.ui.business_settings.manage_files.ManageFilesActivity;

public final class ManageFilesClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ManageFilesClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        if (i == 0) {
            // Edit mode counts as on only when the LiveData holds true, so a null value behaves
            // like off.
            if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) ((ManageFilesActivity) this.target).getViewModel().editMode.getValue(), Boolean.TRUE)) {
                ManageFilesActivity manageFilesActivityClass = (ManageFilesActivity) this.target;
                FilesListViewModel viewModel = manageFilesActivityClass.getViewModel();
                viewModel.editModeState.setValue(Boolean.FALSE);
                // applyEditMode is called right after editModeState is written. Entering edit mode
                // in kind 1 uses the same two steps in the same order.
                viewModel.applyEditMode();
                return;
            }
            ((ManageFilesActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
        } else if (i == 1) {
            if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) ((ManageFilesActivity) this.target).getViewModel().editMode.getValue(), Boolean.TRUE)) {
                ManageFilesActivity manageFilesActivityClass2 = (ManageFilesActivity) this.target;
                FilesListViewModel viewModel2 = manageFilesActivityClass2.getViewModel();
                // A delete starts only when no fetch is in progress, so a click during a fetch is
                // dropped, not queued.
                if (!viewModel2.isFetching.get()) {
                    // The delete runs as a coroutine in the view model scope, which is cancelled
                    // when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteSelectedItemsCoroutine(viewModel2).run(continuation));
                }
            } else {
                ManageFilesActivity manageFilesActivityClass3 = (ManageFilesActivity) this.target;
                FilesListViewModel viewModel3 = manageFilesActivityClass3.getViewModel();
                viewModel3.editModeState.setValue(Boolean.TRUE);
                viewModel3.applyEditMode();
            }
        } else if (i == 2) {
            ManageFilesActivity.handleActionClick((ManageFilesActivity) this.target);
        } else {
            // Kinds other than 0 to 2 throw a NullPointerException.
            throw null;
        }
    }
}
