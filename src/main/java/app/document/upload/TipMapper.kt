/*
 * Turns a Tip into its view model. An image URL is built only when the tip has an S3 image, so
 * imageUrl is null exactly when imageEnabled is false.
 */
package app.document.upload

import documents.S3Image
import documents.Tip
import documents.upload.TipVm

class TipMapper {
    companion object {}

    private fun buildS3Url(s3Image: S3Image): String =
        "https://s3-ap-southeast-1.amazonaws.com/${s3Image.s3Bucket}/${s3Image.s3Key}"

    fun toTipVM(tip: Tip): TipVm = TipVm(
        description = tip.description,
        imageUrl = tip.s3Image?.let { buildS3Url(it) },
        imageEnabled = tip.s3Image != null
    )
}
