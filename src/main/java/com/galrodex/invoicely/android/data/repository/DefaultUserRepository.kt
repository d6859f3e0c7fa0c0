/*
 * Wraps the remote service for the signed-in user's account. Fetch and edit map the response to a
 * User, store it in UserStorage and then return it. A password change stores the token the server
 * sends back. Account deletion only calls the remote service.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.User
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toUser
import com.galrodex.invoicely.android.data.toUserRequest
import app.account.editor.AccountDto
import app.auth.TokenStorage
import app.auth.UserStorage

class DefaultUserRepository(
    val remoteService: RemoteDataService,
    val authStorage: TokenStorage,
    val userStorage: UserStorage
) : UserRepository {

    override suspend fun fetchCurrentUser(): User = remoteService
        .getCurrentUser()
        .toUser()
        .also { userStorage.saveUser(it, true) }

    override suspend fun editCurrentUser(accountDto: AccountDto): User = remoteService
        .editCurrentUser(accountDto.toUserRequest())
        .toUser()
        .also { userStorage.saveUser(it, true) }

    override suspend fun deleteCurrentAccount() {
        remoteService.deleteCurrentAccount()
    }

    override suspend fun changeCurrentUserPassword(currentPassword: String, newPassword: String) {
        val response = remoteService.changePassword(currentPassword, newPassword)
        // The token is saved only after the remote call returns, so the old token stays if that
        // call throws.
        authStorage.saveToken(response.token)
    }
}
