/*
 * Maps a StatementType to one of three injected statement repositories. The return type is
 * StatementRepository<*>, so values of T come back typed only as Statement.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.StatementType

class StatementRepositoryFactory(
    @JvmField val invoiceRepository: InvoiceRepository,
    @JvmField val billRepository: BillRepository,
    @JvmField val estimateRepository: EstimateRepository
) {
    fun createRepository(type: StatementType): StatementRepository<*> =
        when(type) {
            StatementType.INVOICE -> invoiceRepository
            StatementType.BILL -> billRepository
            StatementType.ESTIMATE -> estimateRepository
        }
}
