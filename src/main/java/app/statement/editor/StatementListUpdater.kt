/*
 * Refreshes the current business's invoices, bills and estimates by asking each repository to
 * fetch them with the business's remote id, one after another in that order.
 */
package app.statement.editor

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.repository.BillRepository
import com.galrodex.invoicely.android.data.repository.EstimateRepository
import com.galrodex.invoicely.android.data.repository.InvoiceRepository

class StatementListUpdater(
    private val businessStorage: BusinessStorage,
    private val invoiceRepository: InvoiceRepository,
    private val billsRepository: BillRepository,
    private val estimatesRepository: EstimateRepository
) {

    /**
     * Suspends until all three fetches have run in sequence; exceptions are swallowed, so callers
     * cannot tell whether any fetch failed.
     */
    suspend fun updateStatements() {
        businessStorage.getCurrentBusiness().let { business ->
            // A failed fetch does not stop the remaining ones
            runCatching { invoiceRepository.fetch(business.remoteId) }
            runCatching { billsRepository.fetch(business.remoteId) }
            runCatching { estimatesRepository.fetch(business.remoteId) }
        }
    }
}
