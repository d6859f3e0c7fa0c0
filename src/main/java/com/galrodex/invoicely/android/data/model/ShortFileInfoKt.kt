/*
 * Checks whether a ShortFileInfo has enough to download.
 */
@file:JvmName("ShortFileInfoKt")

package com.galrodex.invoicely.android.data.model

/**
 * Needs a non-null id, a non-empty fileName and a non-empty url; uri plays no part.
 */
fun ShortFileInfo.canDownload(): Boolean = id != null && fileName?.isNotEmpty() == true && !url.isNullOrEmpty()
