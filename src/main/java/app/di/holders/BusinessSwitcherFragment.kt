/*
 * Shows a list for switching the active business, with the current business first, the other
 * businesses after it and an add-business row last. onCreateView inflates the layout and binds the
 * view model. onViewCreated builds the rows from the view model's business storage and maps each
 * row kind to its own layout, binder and click handler. Those handlers switch business or start
 * business creation and then dismiss. onResume positions the dialog window.
 */
package app.di.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BusinessSwitcherBaseBinding
import app.ui.binding.EmptyBindingBase
import app.ui.binding.IconBaseBinding
import app.ui.binding.ImageBinding2
import app.presentation.home.BaseFragmentActivity
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import javax.inject.Inject

class BusinessSwitcherFragment :
    BaseFragmentActivity<BusinessSwitcherBaseBinding, BusinessSwitcherViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<BusinessSwitcherViewModel>

    /**
     * Created on first access, so viewModelFactory must be injected before then; later lookups for
     * this fragment return the same instance from the provider.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BusinessSwitcherViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BusinessSwitcherBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_business_switcher, container, false)
        this.binding = binding
        // 10 is the generated data binding id of the view model variable
        binding.setVariable(10, viewModel)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the layout has no view with this id, the whole list setup is skipped.
        val recyclerView = view.findViewById<RecyclerView>(R.id.businessSwitcherRecyclerView)
        recyclerView?.apply {
            val currentBusiness = viewModel.businessStorage.getCurrentBusiness()
            val allBusinesses = viewModel.businessStorage.getBusinesses()
            // Matching by identifier keeps the current business from appearing twice. For example,
            // businesses A, B and C with B current give the rows Current(B), Item(A), Item(C),
            // AddBusiness.
            val otherBusinesses = allBusinesses.filter { it.identifier != currentBusiness.identifier }
            val menuItems = listOf(
                BusinessSwitcherItem.CurrentBusiness(currentBusiness)
            ) + otherBusinesses.map { BusinessSwitcherItem.BusinessItem(it) } +
                    listOf(BusinessSwitcherItem.AddBusiness)
            // 6 is the generated data binding id of the item variable
            val switcherAdapter = LastAdapter(menuItems, 6)
            // Each row class gets its own layout and handlers. Only other-business rows and the
            // add row respond to taps; the current-business row only binds its avatar.
            switcherAdapter.map(
                BusinessSwitcherItem.CurrentBusiness::class.java,
                Type<IconBaseBinding>(R.layout.item_current_business_item, null).apply {
                    onBind(CurrentBusinessBinder)
                }
            )
            switcherAdapter.map(
                BusinessSwitcherItem.BusinessItem::class.java,
                Type<ImageBinding2>(R.layout.item_business_item, null).apply {
                    onBind(BusinessItemBinder)
                    onClick(BusinessItemClickListener(this@BusinessSwitcherFragment))
                }
            )
            switcherAdapter.map(
                BusinessSwitcherItem.AddBusiness::class.java,
                Type<EmptyBindingBase>(R.layout.item_add_business_item, null).apply {
                    onClick(CreateBusinessClickListener(this@BusinessSwitcherFragment))
                }
            )
            switcherAdapter.into(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // dialog is null when the fragment is not shown as a dialog, and then nothing changes.
        // Otherwise the window sits at the top, full width, as tall as its content, on a
        // transparent background.
        dialog?.window?.apply {
            setGravity(Gravity.TOP)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
