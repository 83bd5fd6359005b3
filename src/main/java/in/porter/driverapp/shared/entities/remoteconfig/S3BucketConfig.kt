/*
 * Deserializable pair of optional bucket name and key strings, both null when missing from the
 * JSON.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class S3BucketConfig(
        @SerialName("s3_bucket")
        val s3Bucket: String? = null,
        @SerialName("bucket_key")
        val bucketKey: String? = null
)
