/*
 * Reports how a download ends: one of two failure calls, or success with a path.
 */
package app.ui.common.utils.download

interface DownloadListener {
    fun onFailure(errorMessage: String)
    fun onError(errorMessage: String)
    fun onDownloadSuccess(downloadFilePath: String)
}
