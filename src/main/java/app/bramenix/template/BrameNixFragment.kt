/*
 * Shows the notes-and-emails settings screen as seventeen tappable TextViews and opens the
 * template editor activity for whichever one is tapped. onViewCreated finds each TextView by id
 * and gives it a TemplateTypeClickListener holding a fixed index and this fragment. On a click,
 * the listener turns the index into a TemplateEmailType and calls openTemplateEmail, which starts
 * TemplateEmailActivity with that type as an intent extra. The fragment keeps no state of its own
 * beyond the injected factory and the lazily created NoOpViewModel.
 */
package app.bramenix.template

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.business_settings.notes_and_emails.template.TemplateEmailActivity
import javax.inject.Inject

class BrameNixFragment : BaseFragment<ViewDataBinding, NoOpViewModel>() {

    /**
     * Set by injection; it must be in place before viewModel is first read, because the lazy
     * initializer below uses it and reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so later
     * reads return the same instance.
     */
    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(R.layout.fragment_notes_and_emails, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Index numbers follow neither the order of the buttons nor the order of
        // TemplateEmailType: the footer, default-note and send buttons take 8 to 16, and the
        // automatic-message buttons take 0 to 7. Each index from 0 to 16 is used once, so each
        // type has exactly one button.
        requireView().findViewById<TextView>(ViewIds.brameNixStatementsFooterButton)
            .setOnClickListener(TemplateTypeClickListener(8, this))

        requireView().findViewById<TextView>(ViewIds.brameNixInvoiceDefaultNoteButton)
            .setOnClickListener(TemplateTypeClickListener(9, this))

        requireView().findViewById<TextView>(ViewIds.brameNixBillDefaultNoteButton)
            .setOnClickListener(TemplateTypeClickListener(10, this))

        requireView().findViewById<TextView>(ViewIds.brameNixEstimateDefaultNoteButton)
            .setOnClickListener(TemplateTypeClickListener(11, this))

        requireView().findViewById<TextView>(ViewIds.brameNixSendInvoiceButton)
            .setOnClickListener(TemplateTypeClickListener(12, this))

        requireView().findViewById<TextView>(ViewIds.brameNixSendEstimateButton)
            .setOnClickListener(TemplateTypeClickListener(13, this))

        requireView().findViewById<TextView>(ViewIds.brameNixSendAccountStatementButton)
            .setOnClickListener(TemplateTypeClickListener(14, this))

        requireView().findViewById<TextView>(ViewIds.brameNixPaymentReminderButton)
            .setOnClickListener(TemplateTypeClickListener(15, this))

        requireView().findViewById<TextView>(ViewIds.brameNixPaymentReceiptButton)
            .setOnClickListener(TemplateTypeClickListener(16, this))

        requireView().findViewById<TextView>(ViewIds.brameNixAutomaticPaymentReminder1Button)
            .setOnClickListener(TemplateTypeClickListener(0, this))

        requireView().findViewById<TextView>(ViewIds.brameNixAutomaticPaymentReminder2Button)
            .setOnClickListener(TemplateTypeClickListener(1, this))

        requireView().findViewById<TextView>(ViewIds.brameNixAutomaticEstimateReminder1Button)
            .setOnClickListener(TemplateTypeClickListener(2, this))

        requireView().findViewById<TextView>(ViewIds.brameNixAutomaticEstimateReminder2Button)
            .setOnClickListener(TemplateTypeClickListener(3, this))

        requireView().findViewById<TextView>(ViewIds.brameNixStatementCreationNotificationButton)
            .setOnClickListener(TemplateTypeClickListener(4, this))

        requireView().findViewById<TextView>(ViewIds.brameNixPaymentReceivedButton)
            .setOnClickListener(TemplateTypeClickListener(5, this))

        requireView().findViewById<TextView>(ViewIds.brameNixEstimateAcceptedButton)
            .setOnClickListener(TemplateTypeClickListener(6, this))

        requireView().findViewById<TextView>(ViewIds.brameNixStatementViewedButton)
            .setOnClickListener(TemplateTypeClickListener(7, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Opens the template editor for the template type that [index] stands for.
    class TemplateTypeClickListener(private val index: Int, private val fragment: BrameNixFragment) :
        View.OnClickListener {

        /**
         * The clicked view is ignored, and only the stored index picks the type. Each index equals
         * (ordinal + 8) mod 17 of the type it opens. For example, index 8 gives STATEMENT_FOOTER
         * (ordinal 0), and index 0 gives AUTOMATIC_PAYMENT_REMINDER_1 (ordinal 9), since (9 + 8)
         * mod 17 = 0.
         */
        override fun onClick(v: View?) {
            val fragment = fragment
            // Any index outside 0 to 16 reaches the else branch and throws NullPointerException;
            // onViewCreated only passes indices inside that range.
            when (index) {
                0 -> fragment.openTemplateEmail(TemplateEmailType.AUTOMATIC_PAYMENT_REMINDER_1)
                1 -> fragment.openTemplateEmail(TemplateEmailType.AUTOMATIC_PAYMENT_REMINDER_2)
                2 -> fragment.openTemplateEmail(TemplateEmailType.AUTOMATIC_ESTIMATE_REMINDER_1)
                3 -> fragment.openTemplateEmail(TemplateEmailType.AUTOMATIC_ESTIMATE_REMINDER_2)
                4 -> fragment.openTemplateEmail(TemplateEmailType.STATEMENT_CREATION_NOTIFICATION)
                5 -> fragment.openTemplateEmail(TemplateEmailType.PAYMENT_RECEIVED_OR_ADDED)
                6 -> fragment.openTemplateEmail(TemplateEmailType.ESTIMATE_ACCEPTED)
                7 -> fragment.openTemplateEmail(TemplateEmailType.STATEMENT_VIEWED)
                8 -> fragment.openTemplateEmail(TemplateEmailType.STATEMENT_FOOTER)
                9 -> fragment.openTemplateEmail(TemplateEmailType.INVOICE_DEFAULT_NOTE)
                10 -> fragment.openTemplateEmail(TemplateEmailType.BILL_DEFAULT_NOTE)
                11 -> fragment.openTemplateEmail(TemplateEmailType.ESTIMATE_DEFAULT_NOTE)
                12 -> fragment.openTemplateEmail(TemplateEmailType.SEND_INVOICE)
                13 -> fragment.openTemplateEmail(TemplateEmailType.SEND_ESTIMATE)
                14 -> fragment.openTemplateEmail(TemplateEmailType.SEND_ACCOUNT_STATEMENT)
                15 -> fragment.openTemplateEmail(TemplateEmailType.PAYMENT_REMINDER)
                16 -> fragment.openTemplateEmail(TemplateEmailType.PAYMENT_RECEIPT)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Private, yet the nested listener can call it because Kotlin lets a nested class reach
     * private members of its outer class.
     */
    private fun openTemplateEmail(type: TemplateEmailType) {
        // When the fragment has no context, as when it is detached, the tap does nothing and no
        // activity starts.
        context?.let { context ->
            val intent = Intent(context, TemplateEmailActivity::class.java)
            // The enum travels as a Serializable extra, and the receiving activity has to read it
            // back under this exact key.
            intent.putExtra("invoicely.extras.template_type", type)
            startActivity(intent)
        }
    }
}
