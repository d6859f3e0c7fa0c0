/*
 * Builds one plan page per entry in subscriptions, passing each page only that plan's id in its
 * arguments.
 */
package app.auth.transition.chooseplan

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galrodex.invoicely.android.data.model.Subscription

class SubscriptionPagerAdapter(fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val subscriptions = mutableListOf<Subscription>()

    override fun getItem(position: Int): Fragment = SubscriptionPlanFragment().apply {
        // SubscriptionPlanFragment reads this same key and looks the plan up in storage by the id.
        arguments = Bundle().apply { putLong("invoicely.subscription_plan", subscriptions[position].subscriptionId) }
    }

    override fun getCount() = subscriptions.size

}
