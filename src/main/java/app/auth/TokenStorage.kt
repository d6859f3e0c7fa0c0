/*
 * Stores the auth token under one preference key. A missing value reads as empty, and hasToken
 * treats empty as no token. Saving an empty token does nothing, so it never erases a stored one.
 */
package app.auth

import android.content.SharedPreferences

class TokenStorage(val preferences: SharedPreferences) {
    fun getToken(): String = preferences.getString("auth.token", "") ?: ""

    fun hasToken(): Boolean = getToken().isNotEmpty()

    fun saveToken(token: String) {
        if (token.isNotEmpty()) {
            preferences
                .edit()
                .putString("auth.token", token)
                .apply()
        }
    }
}
