/*
 * Sets up the email screen for one statement. It reads the statement type, hash, action and
 * template email from the fragment arguments, hands the type and hash to the view model, and seeds
 * the editable email once. The view model comes from the injected factory, so injection must be
 * done before viewModel is first touched in onCreate. The template's recipients are replayed as To
 * and Bcc events.
 */
package app.di.provider.statement.share

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.presentation.home.ViewModelFactory
import app.ui.base.email.BaseEmailFragment
import app.ui.base.email.BaseEmailViewModel
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.toEditableEmail
import javax.inject.Inject

class StatementEmailFragment : BaseEmailFragment<StatementEmailViewModel>() {

  @Inject
  override lateinit var viewModelFactory: ViewModelFactory<StatementEmailViewModel>

  override val viewModel by viewModels<StatementEmailViewModel> { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val statementType =
        arguments?.getSerializable("invoicely.extras.statement.type") as? StatementType
    val statementHash = arguments?.getString("invoicely.extras.statement.local_id")
    val emailAction =
        arguments?.getSerializable("invoicely.extras.action") as? EmailAction
    val emailTemplate =
        arguments?.getParcelable<StatementEmail>("invoicely.extras.statement_template_email")

    // All four arguments are required, so a missing one fails during creation.
    if (statementType == null || statementHash == null
        || emailAction == null || emailTemplate == null) {
      throw IllegalStateException("No statement type, id or action passed")
    }

    viewModel.statementType = statementType
    viewModel.statementHash = statementHash

    // read the "always attach pdf" setting that belongs to this statement type
    val alwaysAttachPdf = when (statementType) {
      StatementType.INVOICE -> viewModel.settingsRepository.byLocalId().invoiceAlwaysAttachPdf

      // The when over the enum must cover every case, and a bill reaching this screen is treated
      // as an error.
      StatementType.BILL -> throw IllegalStateException("Bill does not support sending email")

      StatementType.ESTIMATE -> viewModel.settingsRepository.byLocalId().estimateAlwaysAttachPdf
    }

    // emailState lives in the view model and survives configuration changes. After rotation the
    // user's edits are kept and the recipients are not added a second time.
    if (viewModel.emailState.get() == null) {
      viewModel.emailState.set(emailTemplate.toEditableEmail(alwaysAttachPdf))

      // prefill "to" and "bcc" fields
      val emailEvents = listOf(emailTemplate.to.map { BaseEmailViewModel.EmailEvent.To(it) },
          emailTemplate.bcc.map { BaseEmailViewModel.EmailEvent.Bcc(it) })
          .flatten()

      // To entries come first, then Bcc, each in template order.
      viewModel.emailEventsSource.value = emailEvents
    }
  }
}
