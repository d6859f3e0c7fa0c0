/*
 * Hosts one fragment for editing a statement's settings. It reads the type, action and local id
 * from the launching intent and, on first creation only, passes them unchanged to that fragment as
 * arguments. If the type or the action is missing or of the wrong class, the activity finishes at
 * once.
 */
package com.galrodex.invoicely.android.ui.recurring_profiles.detail.settings

import android.os.Bundle
import android.os.Parcelable
import app.recurring.RecurringProfileEditorMap
import app.core.client.android.ui.base.editor.BaseEditorActivity
import app.di.factories.detail.nested.StatementFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileType

class RecurringProfileSettingsActivity : BaseEditorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getSerializableExtra("invoicely.extras.statement.type") as? RecurringProfileType
        val action = intent.getParcelableExtra<Parcelable>("invoicely.extras.statement.action") as? RecurringProfileEditorMap.Action
        val localId = intent.getStringExtra("invoicely.extras.statement.local_id")
        // Both extras are read with as?, so a wrong class yields null and leads to finish();
        // localId may be null and is passed on as it is.
        if (type != null && action != null) {
            supportActionBar?.setTitle(R.string.statement_settings_title_invoice)
            // Skipped on recreation because the fragment manager restores the fragment under its
            // tag, and replacing it would throw that restored state away.
            if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.statementSettingsContentFrame, StatementFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("invoicely.extras.statement.type", type)
                    putParcelable("invoicely.extras.statement.action", action)
                    putString("invoicely.extras.statement.local_id", localId)
                }
            }, "invoicely.tags.statement_detail")
            transaction.commit()
            }
        } else {
            finish()
        }
    }

}
