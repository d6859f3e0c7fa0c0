/*
 * Reads the profile type, optional local id and action from the fragment arguments, then gives the
 * StatementViewModel the RecurringProfileEditor they select, so that the view model's getters and
 * setters work on that editor's dirty info.
 */
package app.di.factories.detail.nested

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.presentation.home.ViewModelFactory
import app.presentation.home.editor.BaseEditorFragment
import app.recurring.RecurringProfileEditorMap.Action
import app.recurring.RecurringProfileEditorMap.Descriptor
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import javax.inject.Inject

/**
 * Nested editor fragment for the statement settings of a recurring profile.
 */
class StatementFragment : BaseEditorFragment() {
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementViewModel>

    /**
     * The view model is created lazily through the injected factory on first access, so
     * viewModelFactory must already be injected when onCreate first reads viewModel.
     */
    override val viewModel by viewModels<StatementViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val type = arguments?.getSerializable("invoicely.extras.statement.type") as? RecurringProfileType
        val localId = arguments?.getString("invoicely.extras.statement.local_id")
        val action = arguments?.getParcelable<Action>("invoicely.extras.statement.action")
        // The local id may be null and is passed on unchanged, but a missing type or action stops
        // creation here.
        if (type == null || action == null) throw IllegalStateException("No profile type or action passed")
        // Set before the view model is read, since isInvoice() is derived from recurringType.
        viewModel.recurringType = type

        // Initialize current editor object
        val descriptor = Descriptor(type, localId, action)
        viewModel.item = viewModel.editorMap.getEditor(descriptor)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCleanup() {
    }
}
