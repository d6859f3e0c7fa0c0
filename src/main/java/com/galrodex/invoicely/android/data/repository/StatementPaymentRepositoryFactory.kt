/*
 * Chooses the payment repository for a statement type. Only INVOICE and BILL have one.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.StatementType

class StatementPaymentRepositoryFactory(
    @JvmField val invoicePaymentRepository: InvoicePaymentRepository,
    @JvmField val billPaymentRepository: BillPaymentRepository
) {
    fun createRepository(type: StatementType): StatementPaymentRepository =
        when(type) {
            StatementType.INVOICE -> invoicePaymentRepository
            StatementType.BILL -> billPaymentRepository
            // Asking for ESTIMATE throws IllegalStateException, so callers must not request
            // payments for estimates.
            StatementType.ESTIMATE -> throw IllegalStateException("Estimate doesn't support payments")
        }
}
