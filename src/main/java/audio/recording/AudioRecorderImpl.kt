package audio.recording

import android.content.Context
import android.media.MediaRecorder
import app.common.RecordingExceptionHandler
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import voiceintent.VoiceRecorder

/**
 * Records audio into a new file per session and hands back that file's path when stopped.
 */
class AudioRecorderImpl(
    private val context: Context,
    private val recorderFactory: MediaRecorderFactory
) : VoiceRecorder {

    private var outputPath: String? = null
    private var recording = false
    private var recorder: MediaRecorder? = null

    /**
     * Start and stop both run under this lock, so the recording flag, recorder and path always
     * change together.
     */
    private val mutex = Mutex()

    /**
     * Only clears fields; callers must release the recorder first.
     */
    private fun reset() {
        recorder = null
        recording = false
        outputPath = null
    }

    override suspend fun startRecording() {
        mutex.withLock {
            // A second start while recording is a no-op and keeps the current file.
            if (recording) return
            val outDir = context.filesDir
            if (outDir == null) {
                RecordingExceptionHandler.invoke(IOException(
                    "External cache directory not available."
                ))
                recording = false
                return
            }
            // For example, a files directory of /data/app/files at time 1000 gives
            // /data/app/files/recording_1000.m4a.
            val path = "${outDir.absolutePath}/recording_${System.currentTimeMillis()}.m4a"
            outputPath = path
            recorder = recorderFactory.create(path)
            // A null recorder makes start a no-op, which counts as success.
            val startAttempt = runCatching {
                recorder?.start()
            }
            startAttempt.exceptionOrNull()?.let { RecordingExceptionHandler.invoke(it) }
            val error = startAttempt.exceptionOrNull()
            if (error == null) {
                recording = true
            } else {
                // A failed start releases the recorder and clears state, so the next start begins
                // fresh.
                recorder?.release()
                reset()
            }
        }
    }

    override suspend fun stopRecording(): String? {
        return mutex.withLock {
            // Stopping when not recording returns null.
            if (!recording) return@withLock null
            val result = outputPath
            val shutdownAttempt = runCatching {
                recorder?.apply {
                    try {
                        // The finally block releases the recorder even when stop throws.
                        stop()
                    } finally {
                        release()
                    }
                }
            }

            shutdownAttempt.exceptionOrNull()?.let { ex ->
                RecordingExceptionHandler.invoke(ex)
            }

            // State is cleared on success and on failure, so a later start is never blocked.
            reset()
            // The path is returned only when stop and release both succeeded.
            if (shutdownAttempt.isSuccess) result else null
        }
    }

    companion object
}
