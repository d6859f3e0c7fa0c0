/*
 * Hosts StatementEmailFragment for sending, resending or reminding about a statement, under a
 * toolbar whose title depends on the email action. onCreate reads the statement type, the action,
 * the statement id and a template email from the intent extras and hands all four to the fragment
 * as arguments. A missing or empty id finishes the activity. A missing type, action or template
 * leaves it open with its layout bound and no fragment added. The Up arrow is routed to the back
 * dispatcher.
 */
package com.galrodex.invoicely.android.ui.statements.email

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.BaseActivity
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.di.provider.statement.share.EmailAction
import app.di.provider.statement.share.StatementEmailFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementType
import androidx.appcompat.widget.Toolbar
import java.util.Locale

/**
 * Shows [StatementEmailFragment] in the [R.id.statementEmailContentFrame] container.
 *
 * @see StatementEmailFragment
 */
class StatementEmailActivity : BaseActivity<Nothing, NoOpViewModel>() {
  /**
   * This must be set before viewModel is first read, since the lazy delegate below uses it and an
   * unset lateinit property throws on access.
   */
  override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

  /**
   * The view model is built on first access and then cached, and ViewModelProvider hands back the
   * instance it already keeps for this activity if one exists.
   */
  override val viewModel: NoOpViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindLayout(R.layout.activity_statement_email)

    val statementType = intent.extras?.getSerializable("invoicely.extras.statement_type") as? StatementType

    if (statementType != null) {
      val action = intent.extras?.getSerializable("invoicely.extras.action") as? EmailAction

      if (action != null) {
        val statementId = intent.extras?.getString("invoicely.extras.statement_id")
        val emailTemplate = intent.extras?.getParcelable<StatementEmail>("invoicely.extras.statement_template_email")

        if (emailTemplate != null) {
          // Without a statement id there is nothing to send.
          if (statementId.isNullOrEmpty()) {
            finish()
            return
          }

          // Builds the title word from the enum name, e.g. INVOICE becomes "Invoice"; lowercasing
          // and capitalizing follow the device's default locale.
          @Suppress("DuplicatedCode")
          val statementTitle = statementType
              .name
              .lowercase(Locale.getDefault())
              .replaceFirstChar { it.titlecase(Locale.getDefault()) }

          setSupportActionBar(findViewById<Toolbar>(R.id.statementEmailToolbar))
          supportActionBar?.setDisplayHomeAsUpEnabled(true)
          supportActionBar?.apply {
            // Both send titles insert the statement word, for example "Invoice", while the
            // reminder title takes no argument.
            this.title = when (action) {
              EmailAction.SEND_STATEMENT -> getString(R.string.statement_email_send_statement_title, statementTitle)
              EmailAction.RESEND_STATEMENT -> getString(R.string.statement_email_resend_statement_title, statementTitle)
              EmailAction.SEND_REMINDER -> getString(R.string.statement_email_send_reminder_title)
            }
          }

          val statementsFragment = StatementEmailFragment().apply {
            arguments = Bundle().apply {
              // The fragment gets the type under the dotted key and the id under the local_id key,
              // not under the key names read from the intent.
              putSerializable("invoicely.extras.statement.type", statementType)
              putString("invoicely.extras.statement.local_id", statementId)
              putSerializable("invoicely.extras.action", action)
              putParcelable("invoicely.extras.statement_template_email", emailTemplate)
            }
          }

          // Adding the fragment only on first creation keeps the fragment that the manager
          // restores after recreation.
          if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementEmailContentFrame, statementsFragment, "invoicely.tags.statements")
                .commit()
          }
        }
      }
    }
  }

  /**
   * The home item triggers a back press, and the item is still passed to the superclass, whose
   * result is returned.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressedDispatcher.onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }
}
