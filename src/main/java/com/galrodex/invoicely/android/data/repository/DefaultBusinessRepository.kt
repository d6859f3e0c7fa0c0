/*
 * Implements BusinessRepository on top of the remote service, with BusinessStorage supplying the
 * current business and receiving the fetched list. fetchCurrent and edit both target the current
 * business's remoteId and pass the Business the server returns to businessSwitcher before
 * returning it. Deletion removes the business from storage only after the remote delete returns
 * without throwing.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.auth.BusinessSwitcher
import app.business.management.BusinessDto
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toBusinessRequest

class DefaultBusinessRepository(private val remoteService: RemoteDataService,
                                private val businessStorage: BusinessStorage,
                                private val businessSwitcher: BusinessSwitcher) : BusinessRepository {
    override suspend fun fetch() {
        val businesses = remoteService.getBusinesses()
        businessStorage.saveBusinesses(businesses)
    }

    override suspend fun fetchCurrent(): Business {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val business = remoteService.getBusiness(businessId)
        businessSwitcher.switchBusiness(business)
        return business
    }

    override suspend fun edit(businessDto: BusinessDto): Business {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val businessRequest = businessDto.toBusinessRequest()
        val business = remoteService.editBusiness(businessId, businessRequest)
        businessSwitcher.switchBusiness(business)
        return business
    }

    override suspend fun deleteBusiness(business: Business) {
        // Uses the given business's id rather than the current one, so any stored business can be
        // deleted.
        val businessId = business.remoteId
        remoteService.deleteBusiness(businessId)
        businessStorage.remove(business)
    }
}
