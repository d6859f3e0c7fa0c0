/*
 * Presents a bottom sheet that lists kinds of extra information to attach, and sends each pick to
 * a picker, dialog or selection activity. onViewCreated builds the rows, and a tap goes through
 * handleAddInfoType. That method starts a file picker, a date dialog, a link dialog or a category
 * activity, using request codes 100, 200 or 350. Results come back through onActivityResult, the
 * permission callback, DateSetListener or ItemSelectionListener, which pass the value to listener
 * and then dismiss the sheet.
 */
package app.additionalinfo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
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
import app.tracker.model.Link
import app.tracker.model.LinkDialog
import app.ui.binding.AddLineItemsBaseBinding
import app.ui.binding.SummaryBaseBinding
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.toPricingItem
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import org.threeten.bp.LocalDate

class AdditionalInfoFragment : BaseBottomSheetFragment<AddLineItemsBaseBinding, NoOpViewModel>() {

    /**
     * Must be assigned before viewModel is first read, because the lazy getter uses it at that
     * moment.
     */
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    /**
     * Receives every value the sheet produces; it must be assigned before any pick completes, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    enum class AddInfoType {
        FILE,
        DATE,
        LINK,
        TAG,
        TAX,
        DISCOUNT,
        SHIPPING
    }

    /**
     * One row of the list: title is the shown label and type decides which flow a tap starts.
     */
    data class AddInfoItem(val title: String?,
                           val type: AddInfoType)

    interface Listener {
        fun onFileAdded(file: ShortFileInfo)
        fun onDateSelected(date: LocalDate)
        fun onTagSelected(link: Link)
        fun onLinkAdded(url: String)
        fun onPricingItemAdded(item: PricingItem)
    }

    /**
     * Maps a tapped row to its flow; nothing is returned here, since results arrive later through
     * onActivityResult or the listener objects. Flows that need a context do nothing while the
     * fragment is detached.
     */
    private fun handleAddInfoType(type: AddInfoType) {
        when (type) {
            AddInfoType.FILE -> {
                // Without a context or the permission, it asks for permission under the same code
                // 350, so onRequestPermissionsResult can open the picker once permission is
                // granted.
                if (context != null && FileHelper.hasPermission(context!!)) {
                    FileHelper.openPicker(this, 350)
                } else {
                    FileHelper.requestPermission(this, 350)
                }
            }

            AddInfoType.DATE -> {
                if (context != null) {
                    val listener = DateSetListener(this)

                    // LocalDate months run from 1 to 12 but the dialog expects 0 to 11, so the
                    // ordinal is passed: March has ordinal 2. The dialog opens on today's date.
                    DatePickerDialog(context!!,
                            R.style.InvoicelyDatePickerDialogTheme,
                            listener,
                            LocalDate.now().year,
                            LocalDate.now().month.ordinal,
                            LocalDate.now().dayOfMonth).show()
                }
            }

            AddInfoType.LINK -> {
                val listener = ItemSelectionListener(this)
                val dialog = LinkDialog()
                dialog.createListener = listener
                dialog.show(childFragmentManager, "invoicely.tags.add_link")
            }

            // Code 100 marks this selection for onActivityResult.
            AddInfoType.TAG ->
                if (context != null) {
                    startActivityForResult(SelectCategoryItemActivity.createIntent(context!!, CategoryType.TAG), 100)
                }

            AddInfoType.TAX -> launchCategorySelect(CategoryType.TAX)

            AddInfoType.DISCOUNT -> launchCategorySelect(CategoryType.DISCOUNT)

            AddInfoType.SHIPPING -> launchCategorySelect(CategoryType.SHIPPING)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed result closes the sheet without calling listener.
        if (resultCode != Activity.RESULT_OK) {
            dismiss()
            return
        }

        // 100: tag selection, 200: pricing item selection, 350: file picker
        if (requestCode == 100 || requestCode == 200) {
            // Codes 100 and 200 both require these extras; check throws IllegalStateException if
            // either is missing or the type extra is not a CategoryType.
            val type = data?.getSerializableExtra("invoicely.extras.category.type") as? CategoryType
            val dto = data?.getParcelableExtra<CategoryDto>("invoicely.extras.category.item")

            check(dto != null && type != null) { "No dto or type passed" }

            if (requestCode == 100) {
                listener.onLinkAdded(dto.name)
            } else if (requestCode == 200) {
                listener.onPricingItemAdded(dto.toPricingItem(type))
            }

        } else if (requestCode == 350 && data != null) {
            val uri = data.data

            if (uri != null && context != null) {
                // The file is reported only when both a name and a local file can be obtained from
                // the uri; otherwise nothing is sent to listener.
                val name = FileHelper.getFileName(context!!, uri)

                if (name != null && context != null) {
                    FileHelper.getFile(context!!, uri)?.let { file ->
                        listener.onFileAdded(ShortFileInfo(id = null, uri = Uri.fromFile(file), url = null,
                                fileName = name))
                    }
                }
            }
        }

        // Reached on every OK result, so the sheet closes once a result is handled, even when a
        // null data or an unknown code meant listener was not called.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflateBinding(R.layout.fragment_add_additional_info, inflater, container)

    fun clearViewCache() {}

    /**
     * Opens the picker only if the permission is now held; if it was refused, the sheet stays open
     * with nothing picked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 350 &&
                context != null &&
                FileHelper.hasPermission(context!!)) {
            FileHelper.openPicker(this, 350)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is filled only if the recycler view is found in the inflated view.
        this.view?.findViewById<RecyclerView>(ViewIds.addLineItemRecyclerView)?.let { recyclerView ->
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

            // When the argument is absent the flag is false, which gives four rows; true adds tax,
            // discount and shipping, for seven rows.
            val hasPricingItems = arguments?.getBoolean("invoicely.extras.has_pricing_items") ?: false
            val items: MutableList<AddInfoItem> = mutableListOf(
                    AddInfoItem(getString(R.string.dialog_add_additional_info_file), AddInfoType.FILE),
                    AddInfoItem(getString(R.string.dialog_add_additional_info_date), AddInfoType.DATE),
                    AddInfoItem(getString(R.string.dialog_add_additional_info_link), AddInfoType.LINK),
                    AddInfoItem(getString(R.string.dialog_add_additional_info_tag), AddInfoType.TAG)
            )

            if (hasPricingItems) {
                items.addAll(listOf(
                        AddInfoItem(getString(R.string.dialog_add_additional_info_tax), AddInfoType.TAX),
                        AddInfoItem(getString(R.string.dialog_add_additional_info_discount), AddInfoType.DISCOUNT),
                        AddInfoItem(getString(R.string.dialog_add_additional_info_shipping), AddInfoType.SHIPPING)
                ))
            }

            val adapter = LastAdapter(items)

            // Each row binds its item as the layout's viewModel; a tap reads that item back and
            // dispatches on its type, and does nothing when no item is bound.
            adapter.map(AddInfoItem::class.java, Type<SummaryBaseBinding>(R.layout.item_additional_info)
                    .apply {
                        onClick { holder ->
                            holder.binding.viewModel?.let { handleAddInfoType(it.type) }
                        }
                    }
            )

            adapter.into(recyclerView)
        }
    }

    /**
     * Code 200 marks pricing selection, so onActivityResult converts the returned item, together
     * with its category type, into a PricingItem.
     */
    fun launchCategorySelect(type: CategoryType) {
        if (context != null) {
            startActivityForResult(SelectCategoryItemActivity.createIntent(context!!, type), 200)
        }
    }

}
