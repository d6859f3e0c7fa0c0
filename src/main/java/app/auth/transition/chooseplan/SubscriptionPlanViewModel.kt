/*
 * Holds the state of one plan page: the plan and store package set by the fragment, observable
 * flags and a label for binding, and the active sku looked up once on creation.
 */
package app.auth.transition.chooseplan

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.auth.AuthFlow
import app.auth.ItemListener
import app.invoice.forms.StringLiveData
import app.presentation.home.BaseViewModel
import app.subscription.PurchaseManager
import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.data.model.Subscription
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch

class SubscriptionPlanViewModel(
    val authFlow: AuthFlow,
    val authNavigator: ItemListener,
    val subscriptionStorage: SubscriptionStorage,
    val resources: Resources,
    val subscriptionManager: PurchaseManager
): BaseViewModel() {
    /**
     * Set by the fragment before any read.
     */
    lateinit var subscription: Subscription
    /**
     * Filled asynchronously by init; stays null until then or if the lookup fails, which makes the
     * fragment buy without UpgradeInfo.
     */
    var currentIdentifier: String? = null
    var selectedPackage: Package? = null

    val paymentIntegrationsEnabled = ObservableBoolean()
    val customDomainEnabled = ObservableBoolean()
    val savingsLabel = StringLiveData()
    val isCurrentPlan = ObservableBoolean()

    init {
        viewModelScope.launch {
            runCatching {
                currentIdentifier = subscriptionManager.getActiveSku()
            }
        }
    }


}
