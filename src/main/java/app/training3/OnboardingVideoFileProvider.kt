/*
 * Keeps training videos in a "videos" folder under the app's external files directory and answers
 * path, existence and length queries for a video step. The folder is created on first use and
 * again whenever it has vanished, and each creation starts a directory observer on Android Q and
 * above. getVideoFile builds the path from the step id; getFile, getFileLength and isPresent build
 * on it. All disk work runs on the IO dispatcher.
 */
package app.training3

import analytics5.AnalyticsTracker
import android.app.Application
import android.os.Build
import app.di.training.OnboardingVideoObserver
import app.dispatchers.DispatcherProvider
import app.training5.TrainingVideoStorage
import app.ui.view.getLength
import app.logfile.toMP
import kotlinx.coroutines.withContext
import logger.android.File2
import training.TrainingStep.VideoStep
import java.io.File

class OnboardingVideoFileProvider(
    private val analyticsManager: AnalyticsTracker,
    private val application: Application
) : TrainingVideoStorage {

    private val videosDir: File by lazy { createVideosDir() }

    private fun createVideosDir(): File {
        val dir =
            File(application.getExternalFilesDir(null), "videos")
        if (!dir.exists()) {
            dir.mkdirs()
            watchDirectory(dir)
        }
        return dir
    }

    private fun watchDirectory(dir: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            OnboardingVideoObserver(dir, analyticsManager).startWatching()
        }
    }

    override val dirName: String
        get() = "videos"
    override suspend fun getFile(trainingStepVideo: VideoStep) = withContext(DispatcherProvider.ioDispatcher) {
        val file = getVideoFile(trainingStepVideo)
        // Missing files yield null, which isPresent and getFileLength rely on.
        if (!File(file.absolutePath).exists()) null else file
    }

    override suspend fun getFileLength(trainingStepVideo: VideoStep): Long {
        return withContext(DispatcherProvider.ioDispatcher) {
            val videoFile: File2? = getFile(trainingStepVideo)
            if (videoFile == null) {
                0L
            } else {
                File(videoFile.absolutePath).getLength()
            }
        }
    }

    /**
     * A step with id 7 maps to training_7.
     */
    override fun getFileName(trainingStepVideo: VideoStep) = "training_${trainingStepVideo.id}"
    override suspend fun getVideoFile(trainingStepVideo: VideoStep) = withContext(DispatcherProvider.ioDispatcher) {
        // Checked on every call because the lazy value only creates the folder once.
        if (!videosDir.exists()) {
            videosDir.mkdirs()
            watchDirectory(videosDir)
        }
        File(videosDir, getFileName(trainingStepVideo)).toMP()
    }

    override suspend fun isPresent(trainingStepVideo: VideoStep) = getFile(trainingStepVideo) != null

    companion object
}
