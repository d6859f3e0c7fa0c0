/*
 * Declares payment operations for a statement. byLocalId is synchronous, while byId needs both the
 * statement hash and the payment id. Create and edit take a StatementPaymentDto, and there is an
 * Observable list per statement hash. sendEmail mails an EditableEmail for a payment id.
 */
package com.galrodex.invoicely.android.data.repository

import app.statement.payment.StatementPaymentDto
import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.Payment
import io.reactivex.Observable

interface StatementPaymentRepository {
    fun byLocalId(localId: String): Payment
    suspend fun byId(statementHash: String, id: String): Payment
    suspend fun edit(payment: StatementPaymentDto): Payment
    suspend fun create(payment: StatementPaymentDto): Payment
    suspend fun delete(statementHash: String, paymentId: String)
    fun allByStatementHash(statementHash: String): Observable<List<Payment>>
    suspend fun fetch(statementHash: String)
    suspend fun sendEmail(paymentId: String, email: EditableEmail)

}
