/*
 * Bottom sheet that lists four line item types and reports the one the user taps. onCreateView
 * inflates the binding. onViewCreated finds the recycler view and hands it a LastAdapter that
 * binds each Item to the option row layout. A tap passes the row's type to listener and then
 * closes the sheet. The caller must set listener before the user can tap a row.
 */
package app.invoice.selecttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.ui.binding.OptionBinding
import app.ui.binding.SelectTypeBaseBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.LineItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

class SelectTypeFragment : BaseBottomSheetFragment<SelectTypeBaseBinding, NoOpViewModel>() {

    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }
    override lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelFactory<NoOpViewModel>

    /**
     * A tap throws UninitializedPropertyAccessException if the caller has not assigned this yet.
     */
    lateinit var listener: TypeSelectedListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(
        layoutResId = R.layout.fragment_select_type_to_add,
        inflater = inflater,
        container = container
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the layout has no view with this id, the block is skipped and the sheet shows no
        // options.
        this.view?.findViewById<RecyclerView>(ViewIds.selectTypeRecyclerView)
            ?.also { recyclerView ->
                recyclerView.itemAnimator = null

                recyclerView.addItemDecoration(
                    DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                )

                // The array order sets the on-screen order: item, expense, mileage, time. The
                // second argument is the binding variable id that LastAdapter uses to bind each
                // Item into its row.
                LastAdapter(
                    arrayOf(
                        Item(
                            title = getString(R.string.select_type_to_add_item),
                            type = LineItemType.ITEM
                        ),
                        Item(
                            title = getString(R.string.select_type_to_add_expense),
                            type = LineItemType.EXPENSE
                        ),
                        Item(
                            title = getString(R.string.select_type_to_add_mileage),
                            type = LineItemType.MILEAGE
                        ),
                        Item(
                            title = getString(R.string.select_type_to_add_time),
                            type = LineItemType.TIME
                        )
                    ).toMutableList(),
                    6
                ).also { adapter ->
                    adapter.map(
                        Item::class.java,
                        Type<OptionBinding>(R.layout.item_select_type_to_add, null).apply {
                            // If the row's binding holds no item yet, the tap does nothing and the
                            // sheet stays open.
                            onClick { holder ->
                                holder.binding.item?.also {
                                    // The listener runs before dismiss, so the choice is delivered
                                    // while the sheet is still attached.
                                    listener.onTypeSelected(it.type)
                                    dismiss()
                                }
                            }
                        })
                    adapter.into(recyclerView)
                }
            }
    }

    /**
     * The row binding shows title, and a tap returns type.
     */
    data class Item(
        val title: String?,
        val type: LineItemType
    )

    /**
     * Gets one call per chosen option, and the sheet closes right after it.
     */
    interface TypeSelectedListener {
        fun onTypeSelected(type: LineItemType)
    }
}
