/*
 * Holds a file's id, name, local Uri and remote url, each nullable.
 */
package com.galrodex.invoicely.android.data.model

import android.net.Uri

data class ShortFileInfo(
    val id: Long?,
    val fileName: String?,
    val uri: Uri?,
    val url: String?
)
