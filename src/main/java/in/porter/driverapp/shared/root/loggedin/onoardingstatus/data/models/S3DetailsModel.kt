/*
 * Holds an S3 bucket and key pair read from JSON; either value may be null.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class S3DetailsModel(
    @SerialName("s3_bucket")
    val s3Bucket: String?,
    @SerialName("s3_key")
    val s3Key: String?
)
