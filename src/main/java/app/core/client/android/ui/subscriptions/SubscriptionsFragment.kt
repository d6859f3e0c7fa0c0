/*
 * A fragment that inflates the subscription detail layout through the base class's inflateBinding
 * and, once the view exists, fills its recycler view from the view model's featureItems.
 * LastAdapter draws each ItemModel with the item_excepted_feature layout through
 * SimpleTextBinding. The plan fetch starts only after the adapter is attached, so the list is
 * already in place when the fetch fills it.
 */
package app.core.client.android.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.presentation.user.ItemModel
import app.presentation.user.SubscriptionPlanDetailViewModel
import app.ui.binding.SimpleTextBinding
import app.ui.binding.SubscriptionDetailBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.galrodex.invoicely.android.R

/**
 * The current subscription and the features its plan lacks, hosted by SubscriptionsActivity.
 */
class SubscriptionsFragment : BaseFragment<SubscriptionDetailBinding, SubscriptionPlanDetailViewModel>() {
    override lateinit var viewModelFactory: ViewModelFactory<SubscriptionPlanDetailViewModel>

    override val viewModel: SubscriptionPlanDetailViewModel by lazy { provideViewModel<SubscriptionPlanDetailViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(R.layout.fragment_subscription_detail, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The features the plan lacks, one row each (6 is the row's item variable).
        binding.recyclerView.adapter = LastAdapter(viewModel.featureItems, 6)
            .map<ItemModel, SimpleTextBinding>(R.layout.item_excepted_feature)
        // The stored subscription shows at once; the fetch brings the server's current one.
        viewModel.fetchSubscriptionPlanInfo()
    }
}
