/*
 * Screen that edits one statement comment. In onCreate it builds an editor descriptor from the
 * fragment arguments and looks up the matching editor in the registry. It stores the descriptor
 * and editor on the view model and subscribes to the editor's state and loading streams. Those
 * streams feed savingState and dismissEvent through EditorStateObserver and SavingStateObserver.
 * Once the view exists, every savingState change rebuilds the activity's options menu.
 */
package app.statement.comment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.statement.comment.StatementCommentEditorRegistry.EditorDescriptor
import app.ui.binding.RefreshSwitchBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType

class StatementCommentDetailFragment :
    BaseFragment<RefreshSwitchBinding, StatementCommentEditorViewModel>() {

    override lateinit var viewModelFactory: ViewModelFactory<StatementCommentEditorViewModel>

    override val viewModel: StatementCommentEditorViewModel
            by lazy { provideViewModel<StatementCommentEditorViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val localId =
            arguments?.getString("invoicely.extras.statement_comment.local_id")
        val type =
            arguments?.getSerializable("invoicely.extras.statement_comment.type") as? StatementType
        // A missing or non-StatementType type argument throws IllegalStateException here; a
        // missing local id is allowed and passes null into the descriptor.
        val descriptor = checkNotNull(
            value = type
                ?.let { EditorDescriptor(localId, it) },
            lazyMessage = {
                "No comment type passed"
            }
        )
        // descriptor and editor must be assigned before the subscriptions below, because
        // EditorStateObserver reads viewModel.editor on every emission.
        viewModel.run {
            this.descriptor = descriptor
            editor = commentEditorMap.getEditor(descriptor)
            editors.set(editor)
            // Subscriptions go into the view model's disposables, so they follow the view model's
            // lifetime rather than the fragment's.
            disposables.add(editor.stateObservable.doOnNext(EditorStateObserver(this)).subscribe())
            disposables.add(editor.loadingObservable.doOnNext(SavingStateObserver(this)).subscribe())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_statement_comment_detail, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // savingState mirrors the editor's dirty flag, so the menu is rebuilt whenever that flag
        // is republished.
        viewModel.savingStateLive.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })
    }

    fun provideViewModelFactory(): ViewModelFactory<StatementCommentEditorViewModel> =
        viewModelFactory

    override fun onCleanup() {
    }
}
