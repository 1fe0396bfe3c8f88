/*
 * Shows the result of a PDF download. Any failure shows a toast and opens PdfViewerActivity with
 * the attachment's URL. Success updates the model, saves the local path through the presenter's
 * content handler, then opens the file.
 */
package app.pdf.download

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.jarvis.pfol.R
import app.ui.common.utils.FileUtils
import app.ui.common.utils.download.DownloadListener
import app.utils.FileOpener
import java.io.File

class PdfDownloadCallback(
    private val context: Context,
    private val model: ContentBaseModel,
    private val presenter: PdfDownloadPresenter,
    private val attachment: Attachment
) : DownloadListener {
    /**
     * Failures are handled the same way as errors.
     */
    override fun onFailure(errorMessage: String) {
        onError(errorMessage)
    }

    /**
     * errorMessage is ignored, and the user sees a fixed localized message.
     */
    override fun onError(errorMessage: String) {
        context.apply {
            Toast.makeText(
                this,
                this.getString(R.string.downloading_failed_try_again),
                Toast.LENGTH_SHORT
            )
                .show()
            // Only the URL is passed here, while the success path passes the name, description and
            // local file path.
            startActivity(
                Intent(
                    this,
                    PdfViewerActivity::class.java
                ).putExtra("PARAM_DOC_URL", attachment.url)
            )
        }
    }

    override fun onDownloadSuccess(downloadFilePath: String) {
        context.apply {
            Toast.makeText(
                this,
                this.getString(R.string.file_successfully_downloaded_msg),
                Toast.LENGTH_SHORT
            ).show()
            // The status is set before saving, so the stored record carries the new value.
            model.status = 3
            presenter.contentHandler.saveDownloadedFile(model, presenter.getDownloadScope(), downloadFilePath)

            // If isEnabled returns false for the model's outside-app flag, the file opens in
            // PdfViewerActivity; otherwise FileOpener opens it.
            if (!FileUtils.isEnabled(model.isAllowOutSideAppPdfDownload())) {
                startActivity(
                    Intent(
                        this,
                        PdfViewerActivity::class.java
                    ).putExtra("PARAM_DOC_NAME", model.name)
                        .putExtra("PARAM_DOC_DESCRIPTION", model.description)
                        .putExtra("PARAM_DOC_FILE", downloadFilePath)
                )
            } else {
                FileOpener.openFile(this, File(downloadFilePath))
            }
        }
    }
}
