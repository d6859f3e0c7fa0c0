/*
 * Declares comment operations keyed by statement hash and local id. They are a synchronous local
 * lookup, suspending create and edit from a StatementCommentDto, a suspending delete, an
 * Observable list per statement, and a fetch.
 */
package com.galrodex.invoicely.android.data.repository

import app.statement.comment.StatementCommentDto
import com.galrodex.invoicely.android.data.model.StatementComment
import io.reactivex.Observable

interface StatementCommentRepository {
    fun byLocalId(localId: String): StatementComment
    suspend fun edit(dto: StatementCommentDto): StatementComment
    suspend fun create(dto: StatementCommentDto): StatementComment
    suspend fun delete(statementHash: String, localId: String)
    fun allByStatementHash(statementHash: String): Observable<List<StatementComment>>
    suspend fun fetch(statementHash: String)
}
