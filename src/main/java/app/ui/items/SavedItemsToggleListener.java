/*
 * Reacts to a saved-items switch. When it is turned on and the view model's access check for the
 * saved-items feature is denied, the listener clears the view model's enabled flag, posts an error
 * message and launches a save action. Turning the switch off, or an allowed check, changes
 * nothing.
 */
package app.ui.items;

import android.widget.CompoundButton;

import com.galrodex.invoicely.android.data.error.ErrorMessage;
import com.galrodex.invoicely.android.data.model.Feature;

import app.di.category.main.CategoryEditorViewModel;
import app.di.category.main.SaveSavedItemsAction;
import app.statement.factory.FeatureResult;
import app.ui.binding.CategoryDetailBinding;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SavedItemsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SavedItemsHost host;
    public final int index;

    public interface SavedItemsHost {
    }

    public SavedItemsToggleListener(SavedItemsHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // host must be a CategoryDetailBinding, because any other SavedItemsHost throws a
        // ClassCastException here; a null viewModel makes the listener do nothing.
        CategoryEditorViewModel viewModel = ((CategoryDetailBinding) host).viewModel;

        if (viewModel != null) {
            FeatureResult check = viewModel.addNewItemUseCase
                    .checkAccess(Feature.SAVED_ITEMS);

            // Both conditions must hold. For example, Denied with isChecked false, or Allowed with
            // isChecked true, leaves everything as it was.
            boolean denied = check instanceof FeatureResult.Denied
                    && isChecked;

            // Feature not available: switch off again, report the error and run the save action
            if (denied) {
                viewModel.enabled.set(false);

                ErrorMessage message = viewModel.errorMessageFactory
                        .create(((FeatureResult.Denied) check).getException());

                viewModel.errorEvent.postValue(message);

                // The save action runs in the view model's coroutine scope, so it is cancelled if
                // the view model is cleared before it completes.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SaveSavedItemsAction(viewModel).invoke(continuation)
                );
            }
        }
    }
}
