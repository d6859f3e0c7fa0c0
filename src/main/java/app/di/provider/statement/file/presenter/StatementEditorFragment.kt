/*
 * Opens the statement editor for the statement type, optional local id and action passed in the
 * fragment arguments. onCreate reads them, stops with an exception if the type or action is
 * missing, then gives the view model the type and the editor that its editor map returns for those
 * three values. The view model is created lazily from the injected factory, so the factory must be
 * set before onCreate first reads viewModel.
 */
package app.di.provider.statement.file.presenter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.ViewModelFactory
import app.presentation.home.editor.BaseEditorFragment
import app.statement.editor.StatementEditorMap
import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Inject

class StatementEditorFragment : BaseEditorFragment() {

    override val viewModel: StatementEditorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementEditorViewModel::class.java)
    }

    @Inject
    override lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelFactory<StatementEditorViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key or a value of another class turns into null through the safe casts, which
        // leads to the exception below. localId may stay null and is passed to the Descriptor as
        // it is.
        val statementType = arguments?.getSerializable("invoicely.extras.statement.type") as? StatementType
        val localId = arguments?.getString("invoicely.extras.statement.local_id")
        val action =
            arguments?.getParcelable<Parcelable>("invoicely.extras.statement.action") as? StatementEditorMap.Action

        if (statementType == null || action == null)
            throw IllegalStateException("No statement type or action passed")

        // The type is set before the item, so isInvoice already answers correctly once the editor
        // is assigned.
        viewModel.statementType = statementType
        viewModel.item = viewModel.editorMap.getEditor(
            StatementEditorMap.Descriptor(statementType, localId, action)
        )
    }

    override fun onFragmentReset() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
