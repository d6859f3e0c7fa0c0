/*
 * Deletes the current business and then decides what the session does next. If that was the only
 * stored business, it logs out. Otherwise it switches to a neighbour of the deleted business in
 * remoteId order, using a list read before the deletion.
 */
package app.business.management

import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.repository.BusinessRepository
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import app.auth.AuthStateHolder
import app.auth.BusinessStorage
import app.auth.BusinessSwitcher

class DeleteBusinessUseCase(private val businessRepository: BusinessRepository,
                            private val businessStorage: BusinessStorage,
                            private val businessSwitcher: BusinessSwitcher,
                            private val authStateProvider: AuthStateHolder) {

    suspend fun deleteCurrentBusiness() {
        // Read and sorted by remoteId before the delete call, so the list still holds the deleted
        // business and its neighbours come in a fixed order.
        val oldBusinesses = businessStorage.getBusinesses().sortedWith(Comparator<Business> { business1, business2 ->
            compareValues(business1.remoteId, business2.remoteId)
        })
        val currentBusiness = businessStorage.getCurrentBusiness()

        businessRepository.deleteBusiness(currentBusiness)

        // True only when the stored list has exactly one entry, and that entry equals the current
        // business.
        if (oldBusinesses == listOf(currentBusiness)) {
            authStateProvider.logout(reason = SessionUnauthenticatedReason.SingleBusinessDeleted)
        } else {
            val businesses = oldBusinesses
            val currentIdx = businesses.indexOf(currentBusiness)
            // Switch to the following business, or to the previous one if the deleted one was last
            val newCurrentBusiness = if (businesses.last() == currentBusiness) {
                // Example: with sorted remoteIds 3, 7, 9, deleting 9 picks 7, and deleting 3 picks
                // 7.
                businesses[currentIdx - 1]
            } else {
                businesses[currentIdx + 1]
            }
            businessSwitcher.switchBusiness(newCurrentBusiness)
        }
    }
}
