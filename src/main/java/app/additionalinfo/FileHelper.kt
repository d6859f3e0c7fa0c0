/*
 * Lets a fragment check and request read-storage permission, open the system document picker, and
 * turn the URI it gets back into a local File. The permission and picker calls return nothing
 * themselves; their answers come back through the fragment's callbacks, matched by the caller's
 * request code. getFile builds on getFileName: the name chosen for the copy decides where the copy
 * goes.
 */
package app.additionalinfo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Picks a document with the system picker and copies it into the app's cache, so the editors can
 * upload it as a plain file.
 */
object FileHelper {

    private const val PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE

    fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED

    /**
     * The grant comes back through the fragment's onRequestPermissionsResult with requestCode.
     */
    @Suppress("DEPRECATION")
    fun requestPermission(fragment: Fragment, requestCode: Int) {
        fragment.requestPermissions(arrayOf(PERMISSION), requestCode)
    }

    /**
     * The chosen document comes back through the fragment's onActivityResult with requestCode.
     */
    @Suppress("DEPRECATION")
    fun openPicker(fragment: Fragment, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * The display name the provider gives, or the last path segment; null when neither is known.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            // Only content URIs have a provider to ask for a display name. A null cursor, an empty
            // cursor, a missing column or a null value all fall through to the last path segment.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
                    }
                }
        }
        return uri.lastPathSegment
    }

    /**
     * Copies the document into a fresh folder of the cache under its own name; null when it cannot
     * be read.
     */
    fun getFile(context: Context, uri: Uri): File? {
        // Only the part after the last slash is kept, so a display name "a/b.pdf" becomes "b.pdf"
        // and the copy lands directly in dir. If there is no name at all, getFile returns null
        // before any folder is created.
        val name = getFileName(context, uri)?.substringAfterLast('/') ?: return null
        return runCatching {
            // Each call makes its own folder, named by the current time in milliseconds, so two
            // documents with the same name are kept in separate folders.
            val dir = File(context.cacheDir, "attachments/${System.currentTimeMillis()}").apply { mkdirs() }
            val file = File(dir, name)
            // If the stream is null, the non-local return gives null from getFile at once. An
            // exception while creating, opening, writing or copying is turned into null by
            // runCatching.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            file
        }.getOrNull()
    }
}
