/*
 * Holds one training step decoded from snake_case JSON, with SerialName mapping wire keys onto
 * Kotlin names.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status may decode as null, and videoUrl defaults to empty, so JSON lacking video_url still
 * decodes.
 */
@Serializable
data class TrainingStep(
    val id: Int,
    val title: String,
    @SerialName(value = "sub_title")
    val subTitle: String,
    @SerialName(value = "thumbnail")
    val thumbnailUrl: String?,
    @SerialName(value = "s3_bucket")
    val s3Bucket: String?,
    @SerialName(value = "s3_key")
    val s3Key: String?,
    val rank: Int,
    @SerialName(value = "length")
    val durationInSeconds: Int?,
    val size: Int?,
    val type: Type,
    @SerialName(value = "step_status")
    val status: Status?,
    @SerialName(value = "video_url") val videoUrl: String = ""
)
