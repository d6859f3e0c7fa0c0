/*
 * Chooses between the two recurring profile repositories by profile type.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.RecurringProfileType

class RecurringProfileRepositoryFactory(
    private val invoiceRepository: RecurringInvoiceProfileRepository,
    private val billRepository: RecurringBillProfileRepository
) {

    /**
     * The when returns a value, so it must cover every RecurringProfileType, and a new type needs
     * a branch here.
     */
    fun createRepository(type: RecurringProfileType): RecurringProfileRepository<*> {
        return when(type){
            RecurringProfileType.INVOICE -> invoiceRepository
            RecurringProfileType.BILL -> billRepository
        }
    }
}
