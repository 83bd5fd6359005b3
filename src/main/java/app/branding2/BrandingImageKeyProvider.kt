/*
 * Builds the storage key for one branding document image from the phone number, the required
 * document id, the current time and the image face, then passes it to the S3-prefixing helper.
 */
package app.branding2

import app.branding.BrandingDocumentState
import app.fileupload.KeyProvider
import app.util6.prefixS3LocationWithBruteForceProtection

class BrandingImageKeyProvider(
    private val msisdn: String,
    private val document: BrandingDocumentState,
) : KeyProvider {
    override suspend fun getKey(imageFace: String): String? {
        // Because currentTimeMillis is part of the key, calls made in different milliseconds give
        // different keys.
        return listOf(
                "vehicle_branding_",
                msisdn,
                document.requiredDocument.id,
                System.currentTimeMillis(),
                imageFace
            ).joinToString("_").prefixS3LocationWithBruteForceProtection(
            nonBruteforcePath = document.requiredDocument.nonBruteForciblePath
        )
    }

    companion object
}
