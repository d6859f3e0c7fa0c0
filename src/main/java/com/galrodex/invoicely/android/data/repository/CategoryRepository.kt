/*
 * Common contract for a repository of one category type. T is declared out, so any typed
 * repository can be handed around as CategoryRepository<*>, and @UnsafeVariance lets T still
 * appear inside the Observable list.
 */
package com.galrodex.invoicely.android.data.repository

import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.model.Category
import io.reactivex.Observable

interface CategoryRepository<out T : Category> {

    suspend fun fetch()

    fun allByBusiness(): Observable<List<@UnsafeVariance T>>

    suspend fun byId(id: String): T

    suspend fun byLocalId(localId: String): T

    suspend fun create(categoryDto: CategoryDto): T

    suspend fun edit(categoryDto: CategoryDto): T

    suspend fun deleteById(id: String)
}
