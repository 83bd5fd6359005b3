/*
 * Models three kinds of content that share a title and a message, each adding fields: a thumbnail
 * URL, then also a video URL and retry text. Because the class is sealed, a when over InfoContent
 * can cover every variant without an else branch.
 */
package app.video.ui

sealed class InfoContent(
    open val title: String,
    open val message: String,
) {
    data class TextContent(
        override val title: String,
        override val message: String,
    ) : InfoContent(title, message)

    data class ThumbnailContent(
        override val title: String,
        override val message: String,
        val thumbnailUrl: String,
    ) : InfoContent(title, message)

    data class VideoContent(
        override val title: String,
        override val message: String,
        val thumbnailUrl: String,
        val videoUrl: String,
        val retryTxt: String,
        private val isPip: Boolean = false,
    ) : InfoContent(title, message)
}
