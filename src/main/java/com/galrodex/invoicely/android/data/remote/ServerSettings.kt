/*
 * Rewrites hard-coded URLs so they point at a configurable server.
 */
package com.galrodex.invoicely.android.data.remote

/**
 * The one setting for the server the app talks to: the API base URL and the statement PDF host
 * both pass through url(). While baseUrl is null each keeps the host written at its call site;
 * set, it replaces that scheme, host and port, keeping the path. It starts from the system
 * property "invoicely.server.url"; tests may set it directly.
 */
object ServerSettings {

    const val PROPERTY = "invoicely.server.url"

    /**
     * Read from the system property once, when the object is first used.
     */
    @JvmStatic
    var baseUrl: String? = System.getProperty(PROPERTY)

    @JvmStatic
    fun url(default: String): String {
        val base = baseUrl ?: return default
        val pathStart = default.indexOf('/', default.indexOf("://") + 3)
        val path = if (pathStart < 0) "" else default.substring(pathStart + 1)
        return base.trimEnd('/') + "/" + path
    }
}
