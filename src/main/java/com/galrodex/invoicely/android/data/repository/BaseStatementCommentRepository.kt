/*
 * Keeps statement comments in step between a remote service, reached through four abstract calls
 * that subclasses implement, and a local store. Each write first calls the remote side with the
 * current business's remote id. It converts the returned response into a StatementComment tagged
 * with that id and the statement hash, then saves or removes it locally. The local store therefore
 * changes only after the remote call returns. Reads observe the local store for whichever business
 * is current and filter by statement hash.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.statement.comment.StatementCommentDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.StatementComment
import com.galrodex.invoicely.android.data.remote.CommentResponse
import com.galrodex.invoicely.android.data.remote.CreateCommentRequest
import com.galrodex.invoicely.android.data.remote.EditCommentRequest
import com.galrodex.invoicely.android.data.toStatementComment
import io.reactivex.Observable

abstract class BaseStatementCommentRepository constructor(
    internal val dao: LocalDataSource<StatementComment>,
    internal val businessStorage: BusinessStorage,
    internal val repositoryBusinessHelper: RepositoryBusinessHelper,
) : StatementCommentRepository {

    abstract suspend fun getStatementComments(
        businessRemoteId: Long,
        statementHash: String,
    ): List<CommentResponse>

    abstract suspend fun createStatementComment(
        businessRemoteId: Long,
        statementHash: String,
        request: CreateCommentRequest
    ): CommentResponse

    abstract suspend fun editStatementComment(
        businessRemoteId: Long,
        statementHash: String,
        remoteId: String,
        request: EditCommentRequest
    ): CommentResponse

    abstract suspend fun deleteStatementComment(
        businessRemoteId: Long,
        statementHash: String,
        remoteId: String,
    )

    override suspend fun create(commentDto: StatementCommentDto): StatementComment {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val comment = createStatementComment(
            businessRemoteId = businessRemoteId,
            statementHash = commentDto.statementHash,
            request = CreateCommentRequest(
                text = commentDto.text,
            )
        ).toStatementComment(businessRemoteId, commentDto.statementHash)
        // The saved object is the same one returned, so callers get exactly what was stored.
        dao.saveOrUpdate(listOf(comment))
        return comment
    }

    override suspend fun edit(commentDto: StatementCommentDto): StatementComment {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val comment = editStatementComment(
            businessRemoteId = businessRemoteId,
            statementHash = commentDto.statementHash,
            remoteId = commentDto.remoteId.toString(),
            request = EditCommentRequest(
                id = commentDto.remoteId?.toLong() ?: 0L,
                user = commentDto.user,
                text = commentDto.text,
            )
        ).toStatementComment(businessRemoteId, commentDto.statementHash)
        dao.saveOrUpdate(listOf(comment))
        return comment
    }

    override suspend fun fetch(
        statementHash: String,
    ) {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        // Every fetched comment is tagged with the business id read just above and the requested
        // hash before the batch is saved.
        dao.saveOrUpdate(getStatementComments(businessRemoteId, statementHash).map {
            it.toStatementComment(businessRemoteId, statementHash)
        })
    }

    override suspend fun delete(
        statementHash: String,
        id: String,
    ) {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        deleteStatementComment(businessRemoteId, statementHash, id)
        // Local removal runs only after the remote delete returns; if that call throws, the local
        // record is kept.
        dao.remove(id)
    }

    override fun allByStatementHash(statementHash: String): Observable<List<StatementComment>> {
        // Switch to the current business's records, then keep only this statement's ones
        return repositoryBusinessHelper.currentBusinessObservable()
            .switchMap { business: Business -> dao.allByBusiness(business.remoteId) }
            .map {
                it.filter { it.statementHash == statementHash }
            }
    }

    override fun byLocalId(id: String): StatementComment {
        // The id is looked up through the store's byHash. When nothing matches, an
        // IllegalStateException is thrown, so callers get a record or an exception, never null.
        return dao.byHash(id) ?: throw IllegalStateException("Record for id $id not found")
    }
}
