/*
 * Suspending operations on the signed-in user; fetch and edit return the resulting User, while
 * delete and the password change return nothing.
 */
package com.galrodex.invoicely.android.data.repository

import app.account.editor.AccountDto
import com.galrodex.invoicely.android.data.model.User

interface UserRepository {
    suspend fun fetchCurrentUser(): User
    suspend fun editCurrentUser(accountDto: AccountDto): User
    suspend fun deleteCurrentAccount()
    suspend fun changeCurrentUserPassword(currentPassword: String, newPassword: String)
}
