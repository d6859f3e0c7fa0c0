/*
 * Declares suspend operations to fetch businesses, fetch the current one, edit one from a
 * BusinessDto, and delete one.
 */
package com.galrodex.invoicely.android.data.repository

import app.business.management.BusinessDto
import com.galrodex.invoicely.android.data.model.Business

interface BusinessRepository {

    suspend fun fetch()

    suspend fun fetchCurrent(): Business

    suspend fun edit(businessDto: BusinessDto): Business

    suspend fun deleteBusiness(business: Business)
}
