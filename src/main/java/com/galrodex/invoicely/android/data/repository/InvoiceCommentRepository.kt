package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.StatementComment
import com.galrodex.invoicely.android.data.remote.CommentResponse
import com.galrodex.invoicely.android.data.remote.CreateCommentRequest
import com.galrodex.invoicely.android.data.remote.EditCommentRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService

/**
 * Repository for managing statement (invoice) comments.
 * Extends [BaseStatementCommentRepository] to provide specific implementations for invoice comments.
 *
 * @property remoteService Remote service for API communication.
 * @property dao Local data source for database operations.
 * @property businessStorage Storage providing the current business.
 * @property repositoryBusinessHelper Helper for handling business-related operations in repositories.
 */
class InvoiceCommentRepository(
    private val remoteService: RemoteDataService,
    dao: LocalDataSource<StatementComment>,
    businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
) : BaseStatementCommentRepository(dao, businessStorage, repositoryBusinessHelper) {
    /**
     * Retrieves all comments for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @return A list of [CommentResponse] objects from the API.
     */
    override suspend fun getStatementComments(
        businessId: Long,
        hash: String,
    ) = remoteService.getInvoiceComments(businessId, hash)

    /**
     * Creates a new comment for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @param commentRequest The request object containing the comment details.
     * @return The created [CommentResponse] object from the API.
     */
    override suspend fun createStatementComment(
        businessId: Long,
        hash: String,
        commentRequest: CreateCommentRequest,
    ) = remoteService.createInvoiceComment(businessId, hash, commentRequest)

    /**
     * Edits an existing comment for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @param commentId The ID of the comment to edit.
     * @param commentRequest The request object containing the updated comment details.
     * @return The updated [CommentResponse] object from the API.
     */
    override suspend fun editStatementComment(
        businessId: Long,
        hash: String,
        commentId: String,
        commentRequest: EditCommentRequest,
    ) = remoteService.editInvoiceComment(businessId, hash, commentId, commentRequest)

    /**
     * Deletes a comment for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @param commentId The ID of the comment to delete.
     */
    override suspend fun deleteStatementComment(
        businessId: Long,
        hash: String,
        commentId: String,
    ) = remoteService.deleteInvoiceComment(businessId, hash, commentId)
}
