package app.http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers as Headers2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

/**
 * Base class representing a content that could be sent to the client.
 * There are specific implementations such as [OutgoingContent2.ReadChannelContent], [OutgoingContent2.WriteChannelContent] and [OutgoingContent2.BytesContent].
 */
sealed class OutgoingContent2 {
    /**
     * Headers for this content object.
     */
    open val headers: Headers2 get() = Headers2.Empty

    /**
     * Specific value for the Content-Type header.
     */
    open val contentType: ContentType? get() = null

    /**
     * Specific value for the Content-Length header.
     */
    open val contentLength: Long? get() = null

    /**
     * The consumer pulls the body from the returned channel. contentLength stays null unless a
     * subclass overrides it.
     */
    abstract class ReadChannelContent : OutgoingContent2() {
        /**
         * Provides a [ByteReadChannel] to send to the client.
         */
        abstract fun readFrom(): ByteReadChannel
    }

    /**
     * The content pushes its own body into the channel it is given, and may suspend while writing.
     */
    abstract class WriteChannelContent : OutgoingContent2() {
        /**
         * Writes this content to [channel].
         */
        abstract suspend fun writeTo(channel: ByteWriteChannel)
    }

    /**
     * The whole body exists in memory up front, so subclasses can report contentLength as the
     * array size.
     */
    abstract class BytesContent : OutgoingContent2() {
        /**
         * Returns the whole content as a byte array.
         */
        abstract fun bytes(): ByteArray
    }

    /**
     * Carries no body at all, only the base headers, contentType and contentLength.
     */
    abstract class ContentPlaceholder : OutgoingContent2()
}
