/*
 * Holds one entry of the progress list: its title, status and color.
 */
package app.documentupload.vm

data class ProgressItem(
    private val step: Int,
    val title: String,
    val status: ProgressStatus,
    val color: Int
)
