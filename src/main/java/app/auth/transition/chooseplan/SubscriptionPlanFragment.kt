/*
 * Shows one subscription plan and lets the user buy it. When the view is created, the plan id from
 * the arguments is looked up in storage and copied into the view model, which then fills the
 * feature flags, the savings label and the current-plan flag. A coroutine then finds the store
 * package whose sku matches the plan. The buy button uses that package, starting an upgrade when
 * an active sku is known and a plain purchase otherwise. A completed purchase hands the chosen
 * plan to the auth flow and moves on with fade animations.
 */
package app.auth.transition.chooseplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.auth.transition.Animations
import app.auth.transition.AuthTransition
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.ui.binding.ContentCardBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.SubscriptionType
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.UpgradeInfo
import com.revenuecat.purchases.common.getPriceAmount
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

private const val MONTHS_IN_YEAR = 12

class SubscriptionPlanFragment: BaseFragment<ContentCardBinding, SubscriptionPlanViewModel>() {
    override lateinit var viewModelFactory: ViewModelFactory<SubscriptionPlanViewModel>

    override val viewModel: SubscriptionPlanViewModel by lazy { provideViewModel<SubscriptionPlanViewModel>() }

    /**
     * Shared by both purchase paths; on success it records the plan as an APP subscription through
     * authFlow and passes the resulting transition to the navigator.
     */
    private val purchaseCallback : MakePurchaseListener = object : MakePurchaseListener {
        override fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo) {
            val subscription = viewModel.subscription
            viewModel.authNavigator.onItemSelected(
                AuthTransition(
                    viewModel.authFlow.selectSubscription(
                        subscription = subscription,
                        type = SubscriptionType.APP
                    ),
                    Animations(
                        enterAnimation = R.anim.fade_in,
                        exitAnimation = R.anim.fade_out
                    )
                )
            )
        }

        override fun onError(error: PurchasesError, userCancelled: Boolean) {
            // TODO: Implement Error Handling
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(R.layout.fragment_subscription_plan, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to id 0; if storage finds no plan for the id, the block
        // below is skipped and the view model stays unset.
        val subscriptionId = arguments?.getLong("invoicely.subscription_plan") ?: 0L
        val subscription = viewModel.subscriptionStorage.getSubscriptionById(subscriptionId)
        subscription?.let {
            // Assigned first because the lines below read viewModel.subscription, a lateinit that
            // would throw if read before this.
            viewModel.subscription = subscription

            viewModel.paymentIntegrationsEnabled.set(subscription.features.paymentIntegrationsEnabled)
            viewModel.customDomainEnabled.set(viewModel.subscription.features.customDomainEnabled)

            with(viewModel) {
                // Worked example: monthly 10.0 and yearly 96.0 give 8.0 per month and (120 - 96) /
                // 120 * 100 = 20%, the saving of one yearly payment over twelve monthly ones.
                savingsLabel.value = resources.getString(
                    R.string.choose_plan_label_save_money,
                    (subscription.yearlyPrice / (MONTHS_IN_YEAR)).toFloat(),
                    "${((((MONTHS_IN_YEAR * subscription.monthlyPrice) - subscription.yearlyPrice) / (MONTHS_IN_YEAR * subscription.monthlyPrice)) * 100).roundToInt()}%" // calculate the percentage change
                )
            }
            val currentPlan = viewModel.subscriptionStorage.getCurrentSubscriptionInfo()
            // A plan counts as current only when its identifier equals that of the stored current
            // plan.
            viewModel.isCurrentPlan.set(viewModel.subscription.identifier == currentPlan.subscription.identifier)
            viewModel.viewModelScope.launch {
                // Any failure is swallowed and selectedPackage stays null, which leaves the buy
                // button doing nothing.
                runCatching {
                    val packages = viewModel.subscriptionManager.getAvailablePackages()
                    viewModel.selectedPackage = packages.find { viewModel.subscription.identifier == it.product.sku }
                }
            }
        }

        view.findViewById<View>(R.id.buttonBuyMonthlyPlan).setOnClickListener {
            // Until the package lookup above finishes, or if it failed, a tap returns here without
            // starting a purchase.
            val selectedPackage = viewModel.selectedPackage ?: return@setOnClickListener
            // With an active sku known, the purchase carries UpgradeInfo naming it as the old sku,
            // and the proration choice compares the new package's price with the current plan's
            // monthly price; when it is null the elvis branch makes a plain purchase.
            viewModel.currentIdentifier?.let {
                Purchases.sharedInstance.purchasePackage(
                    requireActivity(),
                    selectedPackage,
                    UpgradeInfo(
                        viewModel.currentIdentifier ?: "",
                        // proration mode: 2 when the new plan costs more, else 4
                        if (viewModel.selectedPackage?.product?.getPriceAmount() ?: 0.0 > viewModel.subscriptionStorage.getCurrentSubscriptionInfo().subscription.monthlyPrice)
                            2 else 4
                    ),
                    purchaseCallback
                )
            } ?: Purchases.sharedInstance.purchasePackage(requireActivity(), selectedPackage, purchaseCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
