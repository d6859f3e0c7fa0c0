/*
 * Points the statement comment repository at bill comments on the server. Each of the four
 * overridden hooks forwards its arguments unchanged and in the same order to the matching bill
 * comment call on remoteService. dao, businessStorage and repositoryBusinessHelper are only handed
 * on to BaseStatementCommentRepository.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.StatementComment
import com.galrodex.invoicely.android.data.remote.CreateCommentRequest
import com.galrodex.invoicely.android.data.remote.EditCommentRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService

class BillCommentRepository constructor(
    val remoteService : RemoteDataService,
    dao: LocalDataSource<StatementComment>,
    businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper
) : BaseStatementCommentRepository(dao, businessStorage, repositoryBusinessHelper) {

    /**
     * These expression bodies take their return types from the remoteService calls. If those
     * signatures change, the types must still match the abstract declarations in
     * BaseStatementCommentRepository.
     */
    override suspend fun getStatementComments(
        businessId: Long,
        statementId: String
    ) = remoteService.getBillComments(businessId, statementId)

    override suspend fun createStatementComment(
        businessId: Long,
        statementId: String,
        request: CreateCommentRequest
    ) = remoteService.createBillComment(businessId, statementId, request)

    override suspend fun editStatementComment(
        businessId: Long,
        statementId: String,
        commentId: String,
        request: EditCommentRequest
    ) = remoteService.editBillComment(businessId, statementId, commentId, request)

    override suspend fun deleteStatementComment(
        businessId: Long,
        statementId: String,
        commentId: String
    ) = remoteService.deleteBillComment(businessId, statementId, commentId)
}
