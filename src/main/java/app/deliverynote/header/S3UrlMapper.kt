/*
 * Builds a public URL for an S3Image from a fixed regional endpoint, bucket and key.
 */
package app.deliverynote.header

import documents.S3Image

class S3UrlMapper {
    fun map(from: S3Image) = "$BASE_URL/${from.s3Bucket}/${from.s3Key}"

    companion object {
        private const val BASE_URL = "https://s3-ap-southeast-1.amazonaws.com"
    }
}
