/*
 * Reads a nullable integer flag as on only when it equals 1, so null gives false.
 */
package app.ui.common.utils

object FileUtils {
    fun isEnabled(flag: Int?) = flag == 1
}
