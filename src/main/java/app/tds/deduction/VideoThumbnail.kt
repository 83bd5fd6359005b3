/*
 * Pairs a thumbnail URL with its video URL and two caption texts.
 */
package app.tds.deduction

data class VideoThumbnail(
    val thumbnailUrl: String,
    val videoUrl: String,
    val videoText: String,
    val videoSubtext: String,
)
