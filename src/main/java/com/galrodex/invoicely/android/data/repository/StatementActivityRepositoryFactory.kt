/*
 * Picks the activity repository for a statement type from three injected instances, one per
 * StatementType case. Each instance can be returned here because its type is a
 * StatementActivityRepository.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.StatementType

class StatementActivityRepositoryFactory(
    @JvmField val invoiceActivityRepository: InvoiceActivityRepository,
    @JvmField val billActivityRepository: BillActivityRepository,
    @JvmField val estimateActivityRepository: EstimateActivityRepository
) {
    /**
     * The when has no else branch, so a new StatementType value stops compiling until a branch is
     * added.
     */
    fun createRepository(type: StatementType): StatementActivityRepository =
        when(type) {
            StatementType.INVOICE -> invoiceActivityRepository
            StatementType.BILL -> billActivityRepository
            StatementType.ESTIMATE -> estimateActivityRepository
        }
}
