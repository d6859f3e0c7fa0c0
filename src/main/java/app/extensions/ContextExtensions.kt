/*
 * Context helpers for toasts, colors, launching other apps (browser, mail, dialer, file and PDF
 * viewers), system downloads, storage permission, MIME lookup and dp conversion. Every launch goes
 * through startIfHandled, which adds a new-task flag outside an Activity and drops the launch when
 * no app answers, so callers never see ActivityNotFoundException. File launches share the app's
 * FileProvider authority and grant the receiving app read access to the content URI.
 */
package app.extensions

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import java.io.File

/**
 * Shows a short toast; a gravity other than NO_GRAVITY moves it there with the given offsets.
 */
fun Context.showToast(message: String?, gravity: Int = Gravity.NO_GRAVITY, xOffset: Int = 0, yOffset: Int = 0) {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    // With NO_GRAVITY the toast keeps the system's default position, and the offsets are ignored.
    if (gravity != Gravity.NO_GRAVITY) {
        toast.setGravity(gravity, xOffset, yOffset)
    }
    toast.show()
}

/**
 * Shows a long toast.
 */
fun Context.toastLong(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * The color of the resource in this context's theme.
 */
@ColorInt
fun Context.resolveColor(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

/**
 * Opens the url in a browser; a blank url or a device without a browser does nothing.
 */
fun Context.openUrl(url: String?) {
    if (url.isNullOrBlank()) return
    startIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the mail app with a new message to the address; a blank address does nothing.
 */
fun Context.sendEmail(email: String?) {
    if (email.isNullOrBlank()) return
    startIfHandled(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)))
}

/**
 * Opens the dialer with the number filled in; a blank number does nothing.
 */
fun Context.callPhone(phoneNumber: String?) {
    if (phoneNumber.isNullOrBlank()) return
    startIfHandled(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
}

/**
 * Opens a local file with an app that views its MIME type, shared through the app's FileProvider
 * (authority "<package>.fileprovider").
 */
fun Context.startAttachment(file: File) {
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, getMimeType(file.name) ?: "*/*")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startIfHandled(intent)
}

/**
 * Opens a downloaded PDF with an app that views PDFs.
 */
fun Context.openPdf(uri: Uri) {
    // The uri must have the file scheme, since toFile throws IllegalArgumentException for any
    // other. The type is fixed to application/pdf whatever the file is named.
    startIfHandled(
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(this, "$packageName.fileprovider", uri.toFile()), "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )
}

private fun Context.startIfHandled(intent: Intent) {
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; from an
    // Activity, the new screen joins the Activity's task.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app on the device handles the intent.
    }
}

/**
 * Lists a downloaded file in the system's Downloads, with a notification.
 */
@Suppress("DEPRECATION")
fun addCompletedDownload(context: Context, file: File) {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // The two true flags make the file visible to the media scanner and show a completion
    // notification. The file name serves as both title and description, and unknown types fall
    // back to application/octet-stream.
    downloadManager.addCompletedDownload(
        file.name, file.name, true, getMimeType(file.name) ?: "application/octet-stream",
        file.absolutePath, file.length(), true
    )
}

/**
 * Whether the app may write to shared storage, which downloads need.
 */
fun Activity.hasStoragePermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

/**
 * Asks for the storage permission; the answer comes to onRequestPermissionsResult with requestCode.
 */
fun Activity.requestStoragePermission(requestCode: Int) {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
}

/**
 * The MIME type for the file name's extension, or null when the name has none or it is unknown.
 */
fun getMimeType(fileName: String): String? {
    // substringAfterLast returns "" when there is no dot, so "README" yields null. "Scan.PDF"
    // gives "pdf", and "a.tar.gz" gives only "gz".
    val extension = fileName.substringAfterLast('.', "").lowercase()
    if (extension.isEmpty()) return null
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

/**
 * Density-independent pixels to pixels, rounded, at the screen's density.
 */
val Int.dp: Int
    get() = Math.round(this * Resources.getSystem().displayMetrics.density)

/**
 * Density-independent pixels to pixels at the screen's density.
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
