/*
 * Builds a MediaRecorder that captures from the voice-recognition source into a given file, using
 * the format, encoder, bitrate and sampling rate from AudioRecorderConfig. The recorder is
 * returned already prepared, so the caller only needs to start it and is responsible for releasing
 * it.
 */
package audio.recording

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import app.common.RecordingExceptionHandler
import audio.recorder.AudioRecorderConfig

class MediaRecorderFactory constructor(
    private val context: Context,
    private val config: AudioRecorderConfig
) {
    @SuppressLint("NewApi")
    @Suppress("TooGenericExceptionCaught")
    suspend fun create(
        outputFilePath: String
    ): MediaRecorder {
        val mediaRecorder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The Context constructor exists only from Android 12 (API 31); older versions
                    // fall back to the no-argument constructor.
                    MediaRecorder(context)
                } else {
                    MediaRecorder()
                }

        mediaRecorder.apply {
            // MediaRecorder requires the source before the output format, and the format before
            // the encoder, so this order must be kept.
            setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
            setOutputFormat(config.outputFormat)
            setAudioEncoder(config.audioEncoder)
            // Falls back to 64000 bits per second when the config leaves the bitrate null.
            setAudioEncodingBitRate(
                config.audioBitrate
                        ?: 64000
            )
            // Falls back to 8000 Hz when no sampling rate is configured.
            setAudioSamplingRate(
                config.audioSamplingRate
                        ?: 8000
            )

            setOutputFile(outputFilePath)
        }

        // A failed prepare releases the recorder, reports the error and rethrows it.
        try {
            mediaRecorder.prepare()
        } catch (t: Throwable) {
            mediaRecorder.release()
            RecordingExceptionHandler(t)
            throw t
        }
        return mediaRecorder
    }
}
