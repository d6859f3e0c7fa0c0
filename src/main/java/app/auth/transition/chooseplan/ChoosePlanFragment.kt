/*
 * Shows purchasable subscription plans in a ViewPager whose pages peek at their neighbours.
 * Loading starts once in onCreate and the adapter is built in onViewCreated. From then on, the
 * view model's plans and errors LiveData feed the adapter and the error toasts for as long as the
 * view exists.
 */
package app.auth.transition.chooseplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.extensions.dp
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.OnboardingPagerBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Subscription

class ChoosePlanFragment : BaseFragment<OnboardingPagerBinding,
        ChoosePlanFragmentViewModel>() {
    private lateinit var adapter: SubscriptionPagerAdapter
    /**
     * Replaces the adapter's whole list and redraws; it runs only through the plans observer,
     * which is registered after onViewCreated has set adapter.
     */
    private fun onPlansChanged(plans: List<Subscription>) {
        adapter.subscriptions.clear()
        adapter.subscriptions.addAll(plans)
        adapter.notifyDataSetChanged()
    }
    override lateinit var viewModelFactory: ViewModelFactory<ChoosePlanFragmentViewModel>
    /**
     * viewModelFactory must be injected before this first access in onCreate.
     */
    override val viewModel: ChoosePlanFragmentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChoosePlanFragmentViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadSubscriptions()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_choose_plan, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SubscriptionPagerAdapter(childFragmentManager)
        val viewPager = requireView().findViewById<ViewPager>(ViewIds.plansViewPager)
        viewPager.apply {
            // Horizontal padding of 48dp with clipToPadding off lets the side pages show, with a
            // 16dp gap between pages; two pages on each side stay built.
            clipToPadding = false
            pageMargin = 16.dp
            offscreenPageLimit = 2
            setPadding(
                48.dp,
                0,
                48.dp,
                0
            )
            // Qualified because inside apply the bare name refers to the ViewPager's own adapter.
            adapter = this@ChoosePlanFragment.adapter
        }


        viewModel.errors.observe(viewLifecycleOwner) {
            showErrorToast(it.message)
        }
        viewModel.plans.observe(viewLifecycleOwner, FunctionObserver(::onPlansChanged))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
