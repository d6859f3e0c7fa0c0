/*
 * Binds the shared statement comment logic in BaseStatementCommentRepository to the remote
 * service's estimate endpoints. Each override forwards its estimate id and hash, plus the comment
 * hash or request where given, to the matching estimate call. The data source, business storage
 * and helper go to the base class.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.StatementComment
import com.galrodex.invoicely.android.data.remote.CreateCommentRequest
import com.galrodex.invoicely.android.data.remote.EditCommentRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import app.auth.BusinessStorage

class EstimateCommentRepository(
    val remoteService: RemoteDataService,
    dao: LocalDataSource<StatementComment>,
    businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
) : BaseStatementCommentRepository(dao, businessStorage, repositoryBusinessHelper) {

    override suspend fun getStatementComments(id: Long, hash: String) = remoteService
        .getEstimateComments(id, hash)

    override suspend fun createStatementComment(
        id: Long,
        hash: String,
        commentRequest: CreateCommentRequest,
    ) = remoteService.createEstimateComment(id, hash, commentRequest)

    /**
     * Unlike the other overrides, this one has a block body, so it returns Unit whatever the
     * remote call yields.
     */
    override suspend fun deleteStatementComment(id: Long, hash: String, commentHash: String) {
        remoteService.deleteEstimateComment(id, hash, commentHash)
    }

    override suspend fun editStatementComment(
        id: Long,
        hash: String,
        commentHash: String,
        commentRequest: EditCommentRequest,
    ) = remoteService.editEstimateComment(id, hash, commentHash, commentRequest)
}
