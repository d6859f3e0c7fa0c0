/*
 * Declares a repository generic over a Statement subtype T, so each statement kind returns its own
 * model from lookups, edits and status changes. Its filtered and trashed Observable lists also
 * hold that model. Lookups take a String id, while fetch takes a Long remote id.
 */
package com.galrodex.invoicely.android.data.repository

import app.statement.editor.StatementDto
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.Statement
import io.reactivex.Observable

interface StatementRepository<T : Statement> {
    fun byLocalId(localId: String): T
    suspend fun byId(id: String): T
    suspend fun edit(statement: StatementDto): T
    suspend fun create(statement: StatementDto): T
    suspend fun changeStatus(statementDto: StatementDto): T
    suspend fun delete(id: String)
    fun filteredAndSortedByBusiness(filterSortConfig: FilterSortConfig): Observable<List<T>>
    fun getTrashedByBusiness(): Observable<List<T>>
    suspend fun fetch(remoteId: Long)
    /**
     * Not suspend, unlike the other writes, so it runs on the caller's thread.
     */
    fun addClientIfNotInDatabase(client: Client)
}
