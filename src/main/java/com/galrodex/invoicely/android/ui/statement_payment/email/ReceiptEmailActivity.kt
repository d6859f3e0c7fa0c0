/*
 * Hosts the receipt e-mail fragment for one payment. onCreate needs the statement type and a
 * non-empty payment id from the intent, closes the screen without them, and on a first creation
 * adds the fragment with both as arguments. On recreation the restored fragment is kept rather
 * than a second one being added.
 */
package com.galrodex.invoicely.android.ui.statement_payment.email

import android.os.Bundle
import app.core.client.android.ui.base.editor.BaseEditorActivity
import app.presentation.statement.ReceiptEmailFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType

/**
 * Shows [ReceiptEmailFragment], which e-mails the receipt of one payment of a statement.
 */
class ReceiptEmailActivity : BaseEditorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val type = intent.getSerializableExtra("invoicely.extras.statement_payment.type") as? StatementType
        val paymentId = intent.getStringExtra("invoicely.extras.statement_payment.payment_id")
        // The fragment needs both; without them there is no receipt to send.
        if (type == null || paymentId.isNullOrEmpty()) {
            finish()
            return
        }
        // When there is no action bar, the title is simply not set.
        supportActionBar?.setTitle(R.string.payment)

        if (savedInstanceState == null) {
            // The fragment reads the payment id under its "local_id" key.
            val fragment = ReceiptEmailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("invoicely.extras.statement.type", type)
                    putString("invoicely.extras.statement.local_id", paymentId)
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementSettingsContentFrame, fragment, "invoicely.tags.receipt_email")
                .commit()
        }
    }
}
