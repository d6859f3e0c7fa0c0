/*
 * Returns the comment repository for a StatementType from three injected instances. The when has
 * no else branch, so a new StatementType value stops compiling until a matching branch is added
 * here.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.StatementType

class StatementCommentRepositoryFactory(
    @JvmField val invoiceCommentRepository: InvoiceCommentRepository,
    @JvmField val billCommentRepository: BillCommentRepository,
    @JvmField val estimateCommentRepository: EstimateCommentRepository
) {
    fun createRepository(type: StatementType): StatementCommentRepository =
        when(type) {
            StatementType.INVOICE -> invoiceCommentRepository
            StatementType.BILL -> billCommentRepository
            StatementType.ESTIMATE -> estimateCommentRepository
        }
}
