/*
 * Inflates the shared statement-settings layout and binds the subclass's view model to it under
 * the view's lifecycle. It notifies the model again on every start, so the toggles reflect the
 * current item. Subclasses supply the view model and can hook view teardown and final destruction
 * through onFragmentReset and onCleanup.
 */
package app.presentation.home.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the statement-settings fragments: shows the settings toggles bound to viewModel, whose
 * item the subclass sets in onCreate.
 */
abstract class BaseEditorFragment : Fragment() {

    abstract val viewModelFactory: ViewModelFactory<out BaseEditorViewModel>

    abstract val viewModel: BaseEditorViewModel

    lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so that injected members exist before any later
        // lifecycle step, including onCreateView, reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statement_settings, container, false)
        // 10 is the binding variable id of the view model
        binding.setVariable(10, viewModel)
        // The view's lifecycle owner is used rather than the fragment, so bound observers stop
        // when the view is destroyed even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The item may have been swapped for a fresh copy while the fragment was stopped.
        viewModel.notifyChange()
    }

    override fun onDestroyView() {
        // The hook runs before super, so subclasses can still reach the binding's views.
        onFragmentReset()
        super.onDestroyView()
    }

    override fun onDestroy() {
        onCleanup()
        super.onDestroy()
    }

    /**
     * Called when the view goes; the view model stays.
     */
    open fun onFragmentReset() {}

    /**
     * Called when the fragment itself goes.
     */
    open fun onCleanup() {}
}
