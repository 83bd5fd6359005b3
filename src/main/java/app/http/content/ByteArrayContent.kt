/*
 * Wraps an existing byte array as bytes content, serving that same array as the body and its size
 * as the length.
 */
package app.http.content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode as HttpStatusCodes

class ByteArrayContent(
    private val bytes: ByteArray,
    override val contentType: ContentType? = null,
    private val status: HttpStatusCodes? = null,
) : OutgoingContent2.BytesContent() {

    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun bytes(): ByteArray = bytes
}
