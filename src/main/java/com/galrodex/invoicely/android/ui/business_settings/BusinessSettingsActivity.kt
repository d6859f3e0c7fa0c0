/*
 * Puts the business settings fragment into a frame that BaseEditorActivity's own onCreate must
 * already have laid out. The title is set after super.onCreate, once the action bar exists.
 */
package com.galrodex.invoicely.android.ui.business_settings

import android.os.Bundle
import app.business.presenter.BusinessSettingsFragment
import app.core.client.android.ui.base.editor.BaseEditorActivity
import com.galrodex.invoicely.android.R

/**
 * Shows [BusinessSettingsFragment], the hub of the business's settings, which saves through its
 * own menu and opens the other settings screens.
 */
class BusinessSettingsActivity : BaseEditorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.settings)
        // First creation only; after recreation the fragment manager restores its own instance,
        // and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementSettingsContentFrame, BusinessSettingsFragment(), "invoicely.tags.business_settings")
                .commit()
        }
    }
}
