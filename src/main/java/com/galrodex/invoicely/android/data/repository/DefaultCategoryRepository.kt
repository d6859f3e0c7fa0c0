/*
 * Category repository that can also supply a list of default categories.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.Category

interface DefaultCategoryRepository<T: Category> : CategoryRepository<T> {
    suspend fun getDefaultCategories() : List<T>
}
