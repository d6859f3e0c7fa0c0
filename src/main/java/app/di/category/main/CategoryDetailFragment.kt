/*
 * Hosts the category editor screen. onCreate reads the category id, type and save flag from the
 * arguments, takes an editor from the registry, loads the item and subscribes to the editor's
 * streams. The editor's item stream feeds EditorDirtyObserver and its saving stream feeds
 * ItemEditModeObserver. onViewCreated wires swipe-to-refresh, the unit picker click and error
 * toasts. A missing type argument aborts creation.
 */
package app.di.category.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.category.editor.EditorRegistry
import app.databinding.ViewIds
import app.extensions.showToast
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.RefreshSwitchBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType
import javax.inject.Inject

class CategoryDetailFragment : BaseFragment<RefreshSwitchBinding, CategoryEditorViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<CategoryEditorViewModel>

    /**
     * This is resolved lazily on first access, so viewModelFactory must be injected before then.
     */
    override val viewModel: CategoryEditorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(CategoryEditorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val categoryId = arguments?.getString("invoicely.extras.category.local_id")
        val type = arguments?.getSerializable("invoicely.extras.category.type") as? CategoryType
        // The true default applies only when there are no arguments at all, because a Bundle that
        // lacks the key returns false from getBoolean.
        val saveOptional = arguments?.getBoolean("invoicely.extras.category.save_optional") ?: true

        if (type == null) {
            throw IllegalStateException("No category type passed")
        }

        with(viewModel) {
            descriptor = EditorRegistry.Descriptor(categoryId, type)
            editor = categoryEditorMap.getEditor(descriptor!!)
            currentEditor.set(editor)

            // valid starts as the save flag, and when saving is required the editor is marked new
            // and emits before load runs.
            valid.set(saveOptional)

            if (!saveOptional) {
                currentEditor.get()?.run {
                    isNew = true
                    emit()
                }
            }

            load()

            // Both subscriptions go into the view model's disposables, which own their disposal.
            disposables.add(editor!!.item.doOnNext(EditorDirtyObserver(this)).subscribe())
            disposables.add(editor!!.saving.doOnNext(ItemEditModeObserver(this)).subscribe())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_category_detail, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.itemDetailSwipeToRefresh).setOnRefreshListener {
            viewModel.load()
        }

        // Each change of loading invalidates the options menu; while it is true, taps on the unit
        // value open the unit picker, and otherwise the listener is removed.
        viewModel.loading.observe(viewLifecycleOwner) { editMode ->
            activity?.invalidateOptionsMenu()

            if (editMode) {

                requireView().findViewById<TextView>(ViewIds.itemDetailUnitValue).setOnClickListener(
                    OnUnitClickListener(
                        this
                    )
                )
            } else {
                requireView().findViewById<TextView>(ViewIds.itemDetailUnitValue).setOnClickListener(null)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            context?.run {
                // 49 = Gravity.TOP | Gravity.CENTER_HORIZONTAL
                showToast(
                    it.message, 49
                )
            }
        }
    }

}
