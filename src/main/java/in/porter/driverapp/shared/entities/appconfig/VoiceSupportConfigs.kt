/*
 * Holds voice support settings decoded from snake_case config keys.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the six keys is absent.
 */
@Serializable
data class VoiceSupportConfigs(
    @SerialName("audio_bitrate")
    val audioBitrate: Int,
    @SerialName("audio_sampling_rate")
    val audioSamplingRate: Int,
    @SerialName("auth_token")
    val authToken: String,
    @SerialName("recording_limit")
    val recordingLimit: Int,
    @SerialName("max_recording_failure_limit")
    val maxRecordingFailureLimit: Int,
    @SerialName("api_endpoint")
    val apiEndpoint: String,
)
