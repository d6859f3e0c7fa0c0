/*
 * An Rx consumer that reads the second element of a Pair as a download id, cancels that download
 * and refreshes the controller.
 */
package app.auth

import io.reactivex.functions.Consumer

class CancelDownloadConsumer<T>(val downloadController: BaseTagLinkFileEditor) :
    Consumer<T> {

    override fun accept(t: T) {
        val (_, downloadId) = t as Pair<*, *>
        downloadController
            .downloadManager
            .cancelDownload((downloadId as Number).toLong())

        downloadController.refresh()
    }
}
