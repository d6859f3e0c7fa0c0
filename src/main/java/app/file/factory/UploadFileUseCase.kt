/*
 * Wraps a local file as a multipart form part under the field name file and hands it to the
 * repository along with a file Uri for the same file; the repository returns the resulting file
 * info.
 */
package app.file.factory

import android.net.Uri
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.repository.FileRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.extensions.getMimeType

class UploadFileUseCase(
    private val fileRepository: FileRepository
) {

    suspend fun upload(file: File): FileInfo {

        val part = MultipartBody.Part.createFormData(
            "file", file.name,
            file.asRequestBody(getMimeType(file.name)?.toMediaTypeOrNull())
        )

        return fileRepository.uploadFile(
            part,
            Uri.fromFile(file)
        )
    }
}
