package audio.recorder

import android.media.MediaRecorder

/**
 * class that provides config for audio-recorder
 * @param outputFormat value of [MediaRecorder.setOutputFormat]
 * @param audioEncoder value of [MediaRecorder.setAudioEncoder]
 */
data class AudioRecorderConfig(
    val audioBitrate: Int? = 64000,
    val audioSamplingRate: Int? = 8000,
    val outputFormat: Int = MediaRecorder.OutputFormat.AAC_ADTS,
    val audioEncoder: Int = MediaRecorder.AudioEncoder.AAC
) {
}
