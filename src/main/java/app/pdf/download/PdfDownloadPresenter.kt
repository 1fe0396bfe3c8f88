/*
 * Saves a download record to shared preferences. The key is the presenter's scope, a slash, then
 * the model name.
 */
package app.pdf.download

import android.content.SharedPreferences
import co.classplus.app.data.model.videostore.content.ContentBaseModel

class ContentHandler(private val preferences: SharedPreferences) {
    fun saveDownloadedFile(model: ContentBaseModel, scope: String, filePath: String) {
        // For example, scope "batch", name "notes", status 3 and path "/a.pdf" give key
        // "batch/notes" and value "3 /a.pdf".
        preferences.edit().putString("$scope/${model.name}", "${model.status} $filePath").apply()
    }
}

class PdfDownloadPresenter(val contentHandler: ContentHandler, private val downloadScope: String) {
    fun getDownloadScope() = downloadScope
}
