/*
 * Wires the More screen's buttons to their destinations: bill and estimate lists, business
 * settings, account, trash, file management, subscriptions, three external pages and a theme
 * selector. Every tap handler that starts something first needs a context, so taps while the
 * fragment is detached do nothing. Displayed data comes from MoreViewModel, whose userName the
 * fragment refreshes on each resume. The fragment keeps no state of its own beyond the lazily
 * created view model.
 */
package app.presentation.appearance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewIds
import app.di.provider.statement.SearchBarMode
import app.presentation.home.BaseFragment
import app.ui.binding.MoreLayoutBinding
import app.presentation.home.ViewModelFactory
import app.presentation.appearance.storage.ThemeSelectorFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.account.AccountActivity
import com.galrodex.invoicely.android.ui.business_settings.BusinessSettingsActivity
import com.galrodex.invoicely.android.ui.business_settings.manage_files.ManageFilesActivity
import com.galrodex.invoicely.android.ui.statements.StatementActivity
import com.galrodex.invoicely.android.ui.subscriptions.SubscriptionsActivity
import com.galrodex.invoicely.android.ui.trash.TrashActivity
import javax.inject.Inject
import app.extensions.openUrl

class MoreFragment : BaseFragment<MoreLayoutBinding, MoreViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<MoreViewModel>
    /**
     * Created on first access, which must come after injection has assigned viewModelFactory; an
     * earlier read would hit the uninitialized lateinit.
     */
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MoreViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The returned view becomes the fragment's view, which onViewCreated later searches by id
        // for every button it wires.
        return inflateBinding(R.layout.fragment_more, inflater, container)
    }

    override fun onResume() {
        super.onResume()
        // Reads the current user again on each resume, so a name changed while another screen was
        // on top shows on return; the view model's init reads it only once.
        viewModel.userName.value = viewModel.userStorage.currentUser.fullName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bills and estimates open the same statement screen and differ only in the type extra
        // that startStatementActivity adds.
        requireView().findViewById<TextView>(ViewIds.moreBillsButton)?.setOnClickListener {
            startStatementActivity(this, StatementType.BILL)
        }

        requireView().findViewById<TextView>(ViewIds.moreEstimatesButton)?.setOnClickListener {
            startStatementActivity(this, StatementType.ESTIMATE)
        }

        requireView().findViewById<TextView>(ViewIds.moreBusinessSettingsButton).setOnClickListener {
            // context is null once the fragment is detached; let then skips starting the activity
            // instead of throwing.
            context?.let {
                val intent = Intent(it, BusinessSettingsActivity::class.java)
                startActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(ViewIds.moreAccountButton).setOnClickListener {
            context?.let {
                val intent = Intent(it, AccountActivity::class.java)
                startActivity(intent)
            }
        }

        // The three page buttons look up their address in string resources at tap time and pass it
        // to openUrl on the context.
        requireView().findViewById<TextView>(ViewIds.moreToSButton)?.setOnClickListener {
            context?.let {
                it.openUrl(getString(R.string.tos_url))
            }
        }

        requireView().findViewById<TextView>(ViewIds.morePrivacyPolicyButton)?.setOnClickListener {
            context?.let {
                it.openUrl(getString(R.string.privacy_policy_url))
            }
        }

        requireView().findViewById<TextView>(ViewIds.moreHelpCenterButton)?.setOnClickListener {
            context?.let {
                it.openUrl(getString(R.string.help_center_url))
            }
        }

        requireView().findViewById<TextView>(ViewIds.moreTrashButton)?.setOnClickListener {
            context?.let {
                val intent = Intent(it, TrashActivity::class.java)
                startActivity(intent)
            }
        }

        requireView().findViewById<TextView>(ViewIds.moreManageFilesButton)?.setOnClickListener {
            context?.let {
                val intent = Intent(it, ManageFilesActivity::class.java)
                startActivity(intent)
            }
        }

        requireView().findViewById<TextView>(ViewIds.moreYourSubscriptionButton).setOnClickListener {
            context?.let {
                val intent = Intent(it, SubscriptionsActivity::class.java)
                startActivity(intent)
            }
        }

        requireView().findViewById<RelativeLayout>(ViewIds.moreDarkMode).setOnClickListener {
            // A new selector is built on each tap, given an empty arguments bundle and shown with
            // no tag through the parent fragment manager.
            val themeSelectorFragment = ThemeSelectorFragment()
            themeSelectorFragment.arguments = Bundle()
            themeSelectorFragment.show(parentFragmentManager, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes the fragment rather than a context so the activity is started from the fragment;
         * with no context the call does nothing.
         */
        fun startStatementActivity(fragment: MoreFragment, type: StatementType) {
            val context = fragment.context

            if (context != null) {
                val intent = Intent(context, StatementActivity::class.java)
                // Extra names are plain strings and must match the names StatementActivity reads.
                intent.putExtra("invoicely.extras.statement_type", type)
                // The cast picks the String overload of putExtra, since a bare null would match
                // several overloads; the extra is then present with a null value.
                intent.putExtra("invoicely.extras.recurring_profile_hash", null as String?)
                intent.putExtra("invoicely.extras.client_hash", null as String?)
                // Sends the search mode for the statement screen's top bar.
                intent.putExtra("invoicely.extras.topbar_type", SearchBarMode.SEARCH)
                fragment.startActivity(intent)
            }
        }
    }

}
