/*
 * Uploads a local file as the raw body of an HTTP PUT. invoke reads the whole file into memory
 * through the storage helper and picks a content type from the path's extension. It then sends the
 * request through the injected client and logs the outcome. The two message builders run only
 * inside logger lambdas, so the strings are built only when a log call evaluates them.
 */
package app.fileupload

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.ByteArrayContent
import logger.android.logger
import storage.files.FileOperations
import java.io.IOException

class FileUploader(
    private val httpClient: HttpClient,
    private val storageHelper: FileOperations<*>
) {
  private fun buildSuccessMessage(
      uploadUrl: String,
      bytes: ByteArray,
      contentType: ContentType
  ): String {
    return "File uploaded successfully" +
        " uploadUrl: $uploadUrl," +
        "fileSize: ${bytes.size}, " +
        "contentType: $contentType "
  }

  private fun buildFailureMessage(
      uploadUrl: String,
      bytes: ByteArray,
      contentType: ContentType
  ): String {
    return "File failed to upload: $uploadUrl," +
        "fileSize: ${bytes.size}," +
        "contentType: $contentType }"
  }

  private fun isJpegFile(filePath: String): Boolean {
    return filePath.endsWith(".jpg", ignoreCase = true) ||
        filePath.endsWith(".jpeg", ignoreCase = true)
  }

  /**
   * Suspends while the request runs; callers must be ready for IOException when the server rejects
   * the upload.
   */
  @Throws(IOException::class)
  suspend operator fun invoke(uploadUrl: String, filePath: String) {
    val fileBytes = storageHelper.fileAsByteArray(filePath)
    // Extensions match without regard to case, so "SCAN.PDF" maps to application/pdf. Any other
    // extension throws IllegalArgumentException, not IOException, after the bytes are already
    // read.
    val contentType = when {
      isJpegFile(filePath) -> ContentType.Image.JPEG
      filePath.endsWith(".png", ignoreCase = true) -> ContentType.Image.PNG
      filePath.endsWith(".pdf", ignoreCase = true) -> ContentType.Application.Pdf
      else -> throw IllegalArgumentException("Unsupported file type")
    }

    val request = HttpRequestBuilder().apply {
      url(uploadUrl)
      setBody(ByteArrayContent(fileBytes, contentType))
      method = HttpMethod.Put
    }

    val response = HttpStatement(request, httpClient).execute()
    // Only an exact 200 counts as success; any other status, including other 2xx codes such as
    // 204, is logged and raised as IOException.
    if (response.status == HttpStatusCode.OK) {
      logger().info(
        message = {
          buildSuccessMessage(
            uploadUrl,
            fileBytes,
            contentType
          )
        },
        tag = "FileUploader"
      )
    } else {
      logger().error(message = { buildFailureMessage(uploadUrl, fileBytes, contentType) }, tag = "FileUploader")
      throw IOException("Failed to upload file: $filePath to url: $uploadUrl")
    }
  }
}
