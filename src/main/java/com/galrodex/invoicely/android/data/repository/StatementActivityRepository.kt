/*
 * Declares an Observable of activity entries for a statement hash and a suspending fetch for that
 * hash.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.StatementActivity
import io.reactivex.Observable

interface StatementActivityRepository {
    fun allByStatementHash(statementHash: String): Observable<List<StatementActivity>>
    suspend fun fetch(statementHash: String)
}
