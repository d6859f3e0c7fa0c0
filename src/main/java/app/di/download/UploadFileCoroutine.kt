/*
 * Uploads one file with isFetching raised during the call; if the upload throws, the local file is
 * deleted and a mapped error message is posted.
 */
package app.di.download

import java.io.File

class UploadFileCoroutine(private val viewModel: FilesListViewModel, private val file: File) {
    suspend fun run() {
        viewModel.isFetching.set(true)

        runCatching {
            viewModel.uploadFileUseCase.upload(file)
        }.onFailure {
            file.delete()
            viewModel.errorEvents.postValue(viewModel.errorMessageFactory.create(it))
        }

        viewModel.isFetching.set(false)
    }
}
