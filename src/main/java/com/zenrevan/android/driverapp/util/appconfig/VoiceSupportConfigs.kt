/*
 * Groups voice recording settings read from JSON: audio bitrate and sampling rate, recording and
 * failure limits, and an API token and endpoint.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceSupportConfigs(
  @JsonProperty("audio_bitrate") @get:JsonProperty("audio_bitrate") val audioBitrate: Int,
  @JsonProperty("audio_sampling_rate") @get:JsonProperty("audio_sampling_rate") val audioSamplingRate: Int,
  @JsonProperty("auth_token") @get:JsonProperty("auth_token") val authToken: String,
  @JsonProperty("recording_limit") @get:JsonProperty("recording_limit") val recordingLimit: Int,
  @JsonProperty("max_recording_failure_limit") @get:JsonProperty("max_recording_failure_limit") val maxRecordingFailureLimit: Int,
  @JsonProperty("api_endpoint") @get:JsonProperty("api_endpoint") val apiEndpoint: String
)
