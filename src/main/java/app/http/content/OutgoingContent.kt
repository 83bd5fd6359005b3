/*
 * Encodes the text once, at construction, into bytes in the content type's charset, then serves
 * those stored bytes and their count as the body and length.
 */
package app.http.content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode as HttpStatusCodes
import io.ktor.http.charset
import io.ktor.utils.io.charsets.encodeToByteArray

class OutgoingContent(
    val text: String,
    override val contentType: ContentType,
    private val status: HttpStatusCodes? = null,
) : OutgoingContent2.BytesContent() {

    private val bytes: ByteArray

    init {
        // With no charset in the content type, UTF-8 is used and encoded directly; any other
        // charset goes through its own encoder.
        val cs = contentType.charset() ?: Charsets.UTF_8
        bytes = if (cs == Charsets.UTF_8) text.encodeToByteArray()
        else cs.newEncoder().encodeToByteArray(text, 0, text.length)
    }

    override fun bytes(): ByteArray {
        return bytes
    }

    override val contentLength: Long
        get() = bytes.size.toLong()

    /**
     * Only the first 30 characters of the text are shown.
     */
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
