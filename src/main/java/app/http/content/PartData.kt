package app.http.content

import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders as HeaderNames
import io.ktor.http.Headers as Headers2
import io.buffers.WriteChannel
import io.ktor.utils.io.ByteReadChannel

/**
 * To create a [PartData] please use [PartData.InputPartData] or use [ChannelPartData]
 */
sealed class PartData private constructor(
    private val onDispose: () -> Unit,

    /**
     * Additional headers for this part. Could contain [HeaderNames.ContentType],
     * [HeaderNames.ContentDisposition] or other headers.
     */
    val headers: Headers2
) {
    /**
     * Releases the resources held by this part.
     */
    val dispose: () -> Unit get() = onDispose

    /**
     * Parsed on first access and then cached. It is null when the header is absent. NONE skips
     * synchronization, so first access must not race across threads.
     */
    private val contentDisposition: ContentDisposition? by lazy(LazyThreadSafetyMode.NONE) {
        headers[HeaderNames.ContentDisposition]?.let { ContentDisposition.parse(it) }
    }

    /**
     * Cached the same way as contentDisposition, and null when there is no Content-Type header.
     */
    private val contentType: ContentType? by lazy(LazyThreadSafetyMode.NONE) {
        headers[HeaderNames.ContentType]?.let { ContentType.parse(it) }
    }

    /**
     * A part whose content is supplied by [provider].
     * @property partHeaders for this part. See [headers]
     */
    class InputPartData(
        /**
         * Provides the content of this part
         */
        val provider: () -> WriteChannel,

        dispose: () -> Unit,

        /**
         * Additional headers for this part. See [headers]
         */
        partHeaders: Headers2
    ) : PartData(dispose, partHeaders)

    /**
     * Uses a no-op dispose and empty headers, so no part headers are available from it.
     */
    class InputPartDataHolder protected constructor() : PartData(
        {},
        Headers2.Empty
    ) {
        // Reading provider before it is assigned throws UninitializedPropertyAccessException. Only
        // this class can assign it.
        lateinit var provider: () -> WriteChannel
            private set
    }

    /**
     * Represents a [PartData] providing byte channel to read from
     * @property partHeaders for this part. See [headers]
     */
    class ChannelPartData(
        /**
         * Provides [ByteReadChannel] to read from
         */
        val provider: () -> ByteReadChannel,

        /**
         * Additional headers for this part. See [headers]
         */
        partHeaders: Headers2
    ) : PartData({}, partHeaders)

    /**
     * Represents a [PartData.FormItem] simple key-value
     * @property partHeaders for this part. See [headers]
     */
    class FormItem(
        /**
         * Provides form part value
         */
        val value: String,

        dispose: () -> Unit,

        /**
         * Additional headers for this part. See [headers]
         */
        partHeaders: Headers2
    ) : PartData(dispose, partHeaders)
}
