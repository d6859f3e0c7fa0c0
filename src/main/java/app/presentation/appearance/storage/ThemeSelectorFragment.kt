/*
 * Bottom sheet listing the system, light and dark themes. Tapping a row only changes the view
 * model's pending mode and redraws the list. Apply saves that mode through the storage and sets it
 * as the app default. Cancel dismisses without saving anything.
 */
package app.presentation.appearance.storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.HeaderListBinding
import app.ui.binding.TitleBinding
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter
import javax.inject.Inject

class ThemeSelectorFragment : BaseBottomSheetFragment<HeaderListBinding, ThemeSelectorViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ThemeSelectorViewModel>

    /**
     * Created lazily because the factory is injected in the base onCreate, and reading it earlier
     * fails on the uninitialized lateinit.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ThemeSelectorViewModel::class.java)
    }

    /**
     * Inflating binds the view model to the layout, which creates it here if it does not exist
     * yet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateBinding(
        R.layout.fragment_theme_selector,
        inflater,
        container
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.themeSelectorCancelButton).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.themeSelectorApplyButton).setOnClickListener {
            // Saves first, then applies the mode app-wide, and the stored mode is what the view
            // model reads back when it is next created.
            viewModel.appNightModeStorage.saveNightMode(viewModel.nightMode)
            AppCompatDelegate.setDefaultNightMode(viewModel.nightMode)
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.themeSelectorRecyclerView)?.apply {
            // With no animator, each selection change redraws the rows without change animations.
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // 6 is the data binding variable each item is bound to
            adapter = LastAdapter(
                viewModel.themeItems,
                6
            ).map<ThemeItem, TitleBinding>(R.layout.item_theme) {
                onClick(ThemeItemClickHandler(this@ThemeSelectorFragment))
            }
        }
    }
}
