/*
 * Extends a local data source of categories with a fixed list of defaults.
 */
package com.galrodex.invoicely.android.data.local

import com.galrodex.invoicely.android.data.model.Category

interface DefaultCategoryLocalDataSource<T : Category> : LocalDataSource<T> {

    fun getDefaultCategories(): List<T>

}
