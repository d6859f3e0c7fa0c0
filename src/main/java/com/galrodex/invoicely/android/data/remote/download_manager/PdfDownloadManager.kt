/*
 * Adds the API key header to every statement PDF request, and a bearer token when one is stored.
 */
package com.galrodex.invoicely.android.data.remote.download_manager

import android.app.DownloadManager
import android.content.Context
import app.auth.TokenStorage

/**
 * Downloads statement PDFs from the API, so each request carries the same headers as the app's
 * API calls.
 */
class PdfDownloadManager(
    context: Context,
    private val authStorage: TokenStorage,
) : AbstractDownloadManager(context) {

    override fun prepareRequest(request: DownloadManager.Request) {
        request.addRequestHeader("X-AUTHORIZATION", "YOUR_API_KEY")
        // Without a stored token, the request goes out with the key header alone.
        if (authStorage.hasToken()) {
            request.addRequestHeader("Authorization", "Bearer ${authStorage.getToken()}")
        }
    }
}
