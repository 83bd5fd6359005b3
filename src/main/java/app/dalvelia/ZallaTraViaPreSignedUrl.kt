package app.dalvelia

import app.result.Result2
import deliverynote.DeliveryNoteRepo
import io.ktor.client.statement.HttpResponse
import logger.android.File2

/**
 * Uploads in two steps: asks the backend for a signed upload url, then sends the file there.
 */
class ZallaTraViaPreSignedUrl(private val deliveryNoteRepo: DeliveryNoteRepo) : ZallaTraFile {
    override suspend fun invoke(crnNumber: String, fileNameSuffix: String, documentPath: String): Result2<HttpResponse> =
        try {
            val file = File2(crnNumber + fileNameSuffix, documentPath)
            val url = deliveryNoteRepo.getPreSignedUrl(crnNumber, file).signedUrl?.url
                ?: error("No upload url for $crnNumber")
            Result2.Success(deliveryNoteRepo.uploadPDFUsingPreSignedUrl(url, file))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
}
