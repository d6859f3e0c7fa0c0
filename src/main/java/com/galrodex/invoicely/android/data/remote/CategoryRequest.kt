/*
 * Wraps a single category name as a JSON body under the key name.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class CategoryRequest(@SerializedName("name") val name: String)
