/*
 * Robolectric tests for PdfDownloadCallback. On failure, the callback must start an activity that
 * carries the attachment URL. On success, it must store a "status path" record under "scope/name"
 * and start an activity that carries the file path.
 */
package app.pdf.download

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfDownloadCallbackTest {
    /**
     * The activity is only built, not created; it supplies the preferences and records the intents
     * it starts.
     */
    private val activity = buildActivity(Activity::class.java).get()
    private val callback = PdfDownloadCallback(
        activity,
        ContentBaseModel("notes", "", 0),
        PdfDownloadPresenter(ContentHandler(activity.getPreferences(MODE_PRIVATE)), "batch"),
        Attachment("http://host/a.pdf")
    )

    @Test
    fun failedDownloadOpensViewerOnUrl() {
        // An empty message is enough here because the assertion checks only the URL extra.
        callback.onFailure("")
        assertEquals("http://host/a.pdf", shadowOf(activity).nextStartedActivity.getStringExtra("PARAM_DOC_URL"))
    }

    @Test
    fun finishedDownloadStoresRecordAndOpensFile() {
        callback.onDownloadSuccess("/a.pdf")
        // Status 0 becomes 3 only if the callback sets it before saving.
        assertEquals("3 /a.pdf", activity.getPreferences(MODE_PRIVATE).getString("batch/notes", null))
        assertEquals("/a.pdf", shadowOf(activity).nextStartedActivity.getStringExtra("PARAM_DOC_FILE"))
    }
}
