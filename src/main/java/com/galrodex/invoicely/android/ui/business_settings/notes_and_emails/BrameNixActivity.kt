/*
 * Places the notes and e-mail templates fragment into the editor base's content frame, only on
 * first creation so a recreated screen keeps the restored fragment rather than adding a second.
 * Layout and toolbar come from BaseEditorActivity.
 */
package com.galrodex.invoicely.android.ui.business_settings.notes_and_emails

import android.os.Bundle
import app.bramenix.template.BrameNixFragment
import app.core.client.android.ui.base.editor.BaseEditorActivity
import com.galrodex.invoicely.android.R

/**
 * Shows [BrameNixFragment], the list of default notes and e-mail templates; each opens its
 * template editor.
 */
class BrameNixActivity : BaseEditorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementSettingsContentFrame, BrameNixFragment(), "invoicely.tags.notes_and_emails")
                .commit()
        }
    }
}
