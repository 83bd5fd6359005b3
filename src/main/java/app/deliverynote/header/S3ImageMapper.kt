/*
 * Builds a public URL for an S3 location from a fixed regional endpoint, bucket and key.
 */
package app.deliverynote.header

import app.model.s3.S3Location

class S3ImageMapper {
    /**
     * For example, bucket b and key k.png give BASE_URL/b/k.png.
     */
    fun map(from: S3Location) = "$BASE_URL/${from.s3Bucket}/${from.s3Key}"

    companion object {
        private const val BASE_URL = "https://s3-ap-southeast-1.amazonaws.com"
    }
}
