/*
 * Stores users in an ObjectBox box and keeps the current user's id in SharedPreferences.
 * currentUser resolves that id, falls back to the first stored user, and writes back whichever
 * user's id it returns. saveUser upserts by hash.
 */
package com.galrodex.invoicely.android.data.local

import android.content.SharedPreferences
import app.auth.UserStorage
import com.galrodex.invoicely.android.data.model.User
import com.galrodex.invoicely.android.data.model.User_
import io.objectbox.Box
import io.objectbox.BoxStore

class LocalUserStorage(
    private val sharedPreferences: SharedPreferences, boxStore: BoxStore
) : UserStorage {

    companion object {
        const val PREF_CURRENT_USER = "invoicely.user.current_user"
    }

    val box: Box<User> = boxStore.boxFor(User::class.java)

    override val currentUser: User
        get() = with(sharedPreferences.getLong(PREF_CURRENT_USER, -1)) {
            if (this == -1L) {
                // first() throws NoSuchElementException on an empty box, so callers need hasUser
                // to be true before reading currentUser.
                box.all.first()
            } else {
                box.get(this) ?: box.all.first()
            }
        }.also {
            // Writing the resolved id back replaces a stale or missing id with the fallback user's
            // id.
            sharedPreferences.edit().putLong(PREF_CURRENT_USER, it.id).apply()
        }

    val users: List<User> get() = box.all

    override fun hasUser(): Boolean = box.count() > 0

    override fun removeAll() {
        box.removeAll()
        sharedPreferences.edit().remove(PREF_CURRENT_USER).apply()
    }

    override fun saveUser(user: User, setCurrent: Boolean) {
        box.store.runInTx {
            // An existing user with the same hash lends its id, so put overwrites that row instead
            // of adding a duplicate. The lookup and the put share one transaction.
            box.query().equal(User_.hash, user.hash).build().findFirst()?.let {
                user.id = it.id
            }
            box.put(user)
        }
        if (setCurrent) {
            // The id is read after put, which assigns an id to a new entity, so the stored current
            // id points to the saved row.
            sharedPreferences.edit().putLong(PREF_CURRENT_USER, user.id).apply()
        }
    }

    /**
     * Replaces every stored user in one transaction; PREF_CURRENT_USER may then point to a missing
     * id, which getCurrentUser handles by falling back.
     */
    fun saveUsers(users: List<User>) {
        // The remove and the put run in one transaction, so other readers never see the box empty
        // between them.
        box.store.runInTx {
            box.removeAll()
            box.put(users)
        }
    }
}
