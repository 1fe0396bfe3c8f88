/*
 * Content item whose mutable status starts at 0 and whose out-of-app PDF download flag is a raw
 * integer.
 */
package co.classplus.app.data.model.videostore.content

class ContentBaseModel(val name: String, val description: String, private val allowOutSideAppPdfDownload: Int) {
    var status = 0
    fun isAllowOutSideAppPdfDownload() = allowOutSideAppPdfDownload
}
