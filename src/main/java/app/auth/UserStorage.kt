/*
 * Contract for saving the current user, checking whether one exists and removing all stored user
 * data.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.User

interface UserStorage {
    fun saveUser(user: User, updateRemote: Boolean)
    val currentUser: User
    fun hasUser(): Boolean
    fun removeAll()
}
