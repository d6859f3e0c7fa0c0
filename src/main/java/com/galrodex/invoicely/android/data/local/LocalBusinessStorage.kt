/*
 * Stores businesses in an ObjectBox box and keeps the current one's local id in SharedPreferences.
 * getCurrentBusiness falls back to the last business in the box when no id is saved or the saved
 * row is gone, then writes the chosen id back. saveBusiness matches on hash, so a business saved
 * again replaces its stored row.
 */
package com.galrodex.invoicely.android.data.local

import android.content.SharedPreferences
import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.Business_
import io.objectbox.Box
import io.objectbox.BoxStore

class LocalBusinessStorage(private val sharedPreferences: SharedPreferences, store: BoxStore) : BusinessStorage {

    private val box: Box<Business> = store.boxFor(Business::class.java)

    override fun getBusinesses(): List<Business> = box.all

    override fun getCurrentBusiness(): Business {
        val id = sharedPreferences.getLong(PREF_CURRENT_BUSINESS, -1)

        return if (id == -1L) {
            // box.all.last() throws NoSuchElementException on an empty box, so callers need
            // hasBusiness() to be true first.
            box.all.last()
        } else {
            val business = box.get(id)
            business ?: box.all.last()
        }.also {
            // Saving the fallback id makes later calls return the same business.
            sharedPreferences.edit().putLong(PREF_CURRENT_BUSINESS, it.id).apply()
        }
    }

    override fun hasBusiness(): Boolean {
        return box.count() > 0
    }

    override fun remove(business: Business) {
        box.store.runInTx {
            box.remove(business)
        }
    }

    override fun removeAll() {
        box.removeAll()
    }

    override fun saveBusiness(business: Business, setCurrent: Boolean) {
        box.store.runInTx {
            val local = box.query()
                    .equal(Business_.hash, business.hash)
                    .build()
                    .findFirst()

            if (local != null) {
                // Reusing the local id makes put update that row instead of adding a duplicate;
                // put also sets business.id, which is read below.
                business.id = local.id
            }

            box.put(business)
        }

        if (setCurrent) {
            sharedPreferences.edit().putLong(PREF_CURRENT_BUSINESS, business.id).apply()
        }
    }

    override fun saveBusinesses(businesses: List<Business>) {
        box.store.runInTx {
            // Replaces every stored business in one transaction.
            box.removeAll()
            box.put(businesses)
        }
    }

    companion object {

        const val PREF_CURRENT_BUSINESS = "invoicely.user.current_business"

    }

}
