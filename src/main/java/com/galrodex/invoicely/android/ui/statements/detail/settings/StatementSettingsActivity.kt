/*
 * Reads a statement type, an editor action and an optional local id from the launching intent,
 * sets the action bar title from the type, and hosts a StatementEditorFragment that gets the same
 * three values as its arguments under the same keys. Type and action are both required, while the
 * local id is passed on even when it is null.
 */
package com.galrodex.invoicely.android.ui.statements.detail.settings

import android.os.Bundle
import android.os.Parcelable
import app.statement.editor.StatementEditorMap
import app.core.client.android.ui.base.editor.BaseEditorActivity
import app.di.provider.statement.file.presenter.StatementEditorFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType

/**
 * Shows [StatementEditorFragment] in the [R.id.statementSettingsContentFrame] container.
 *
 * @see StatementEditorFragment
 */
class StatementSettingsActivity : BaseEditorActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The safe cast turns an extra of any other class into null instead of throwing, which then
    // leads to finish below.
    val statementType: StatementType? =
        this.intent.getSerializableExtra("invoicely.extras.statement.type") as? StatementType
    // The extra is read as a plain Parcelable and then cast, so only an instance of
    // StatementEditorMap.Action passes and anything else counts as missing.
    val statementAction: StatementEditorMap.Action? =
        this.intent.getParcelableExtra<Parcelable>("invoicely.extras.statement.action") as? StatementEditorMap.Action
    val statementLocalId: String? = this.intent.getStringExtra("invoicely.extras.statement.local_id")

    if (statementType != null && statementAction != null) {
      // Update title bar:
      @Suppress("DuplicatedCode")
      supportActionBar?.apply {
        // Only INVOICE and ESTIMATE have titles, and any other type throws from onCreate. This
        // check runs only when an action bar exists, since the block sits behind a safe call.
        val titleId = when (statementType) {
          StatementType.INVOICE -> R.string.statement_settings_title_invoice
          StatementType.ESTIMATE -> R.string.statement_settings_title_estimate
          else -> throw IllegalStateException("Unsupported type $statementType")
        }
        this.setTitle(titleId)
      }

      val statementEditorFragment = StatementEditorFragment().apply {
        arguments = Bundle().apply {
          putSerializable("invoicely.extras.statement.type", statementType)
          putParcelable("invoicely.extras.statement.action", statementAction)
          putString("invoicely.extras.statement.local_id", statementLocalId)
        }
      }

      // replace runs only on first creation; after recreation the manager keeps the fragment it
      // restored under the same tag.
      if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.statementSettingsContentFrame, statementEditorFragment, "invoicely.tags.statement_detail")
            .commit()
      }
    } else {
      // Statement type or action is missing, so there is nothing to show.
      finish()
    }
  }
}
