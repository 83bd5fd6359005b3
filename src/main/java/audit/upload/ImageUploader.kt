/*
 * Uploads a stored file as a JPEG to a pre-signed URL with an HTTP PUT, streaming its bytes from
 * storage instead of loading them whole. uploadImage reads the file size first, then wraps the
 * size and file in ImageBody, whose channel the client reads when it sends the request.
 */
package audit.upload

import download.FileRef
import io.ktor.client.HttpClient
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import storage.files.FileOperations

class ImageUploader(
  private val client: HttpClient,
  private val storageHelper: FileOperations<*>
) {

  private inner class ImageBody(
    override val contentLength: Long,
    private val file: FileRef
  ) : OutgoingContent.ReadChannelContent() {
    override val contentType: ContentType = ContentType.Image.JPEG
    /**
     * The client calls readFrom to get the body, so the file's bytes are pulled from storage only
     * when the request is sent.
     */
    override fun readFrom(): ByteReadChannel = storageHelper.fileAsByteReadChannel(file.absolutePath)
  }

  suspend fun uploadImage(preSignedUrl: String, file: FileRef): HttpResponse {
    // The size becomes contentLength, so the request declares its length up front rather than
    // streaming with an unknown length.
    val fileSize = storageHelper.fileSize(file.absolutePath)
    return client.put {
      url(preSignedUrl)
      setBody(ImageBody(fileSize, file))
    }
  }
}
