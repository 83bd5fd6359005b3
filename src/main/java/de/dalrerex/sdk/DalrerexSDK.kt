package de.dalrerex.sdk

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * SDK entry point to initialize the SDK.
 */
object DalrerexSDK {

    /**
     * Set by initSDK; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var context: Application

    internal lateinit var currentActivity: Activity

    /**
     * Initializes the Dalrerex SDK.
     * @param context Application instance of the application.
     * @param licenseKey Product key required to use the SDK (API).
     * @return
     * True when the SDK could be initialized.
     * False when an error is returned. The last error message may be retrieved with getLastError().
     */
    @JvmStatic
    fun initSDK(context: Application, licenseKey: String): Boolean {
        // Stored before the native init because later helpers read it for file and asset paths.
        this.context = context
        val initSDKResult = LibHelper.INSTANCE.initSDK(
            licenseKey,
            context.filesDir.path,
            context.packageName, 1516
        )
        if (!initSDKResult) {
            return false
        }
        // Both helpers only start background jobs; initSDK returns true without waiting, so the
        // model and matcher files may not exist yet when it returns.
        setupClipingModel()
        setupBICMatcher()
        return true
    }

    /**
     * Returns the current version number of the SDK.
     */
    @JvmStatic
    fun version(): Int {
        return LibHelper.INSTANCE.version()
    }

    /**
     * Returns the number of loaded pages in the SDK
     */
    fun pageCount(): Int {
        return LibHelper.pageCount()
    }

    /**
     * Set last error
     */
    internal fun setLastError(errorCode: Int, lastError: String): Boolean {
        return LibHelper.INSTANCE.setLastError(errorCode, lastError)
    }

    /**
     * Deletes any files created during the use of the SDK, for example generated PDF or export files.
     * @param deleteAllLocalData If true, all local data is also deleted. If false, all data except imported data is deleted.
     * @return True when successful, False when an error is returned.
     */
    @JvmStatic
    fun deleteTempFiles(deleteAllLocalData: Boolean): Boolean {
        return LibHelper.INSTANCE.deleteTempFiles(deleteAllLocalData)
    }

    /**
     * Returns a description of the last error that occurred.
     * @return A text description of the last error that occurred.
     */
    @JvmStatic
    fun getLastError(): String {
        return LibHelper.INSTANCE.getLastError()
    }

    private fun setupBICMatcher(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                // The copy runs only when the file is absent. It is written to a temporary file
                // that is renamed only once complete. Streams are closed on every path.
                val matcherFile = "${getAppDataPath()}/Matcher.Dat"
                val file = File(matcherFile)
                if(!file.exists()) {
                    val tmpFile = File("$matcherFile.tmp")
                    context.assets.open("Matcher.Dat").use { inputStream ->
                        FileOutputStream(tmpFile).use { fileOutputStream ->
                            val buffer = ByteArray(1024)
                            while (true) {
                                val readCount = inputStream.read(buffer)
                                if (readCount == -1) break
                                fileOutputStream.write(buffer, 0, readCount)
                            }
                            fileOutputStream.flush()
                        }
                    }
                    if (!tmpFile.renameTo(file)) {
                        throw IOException("Could not rename ${tmpFile.path}")
                    }
                }
            } catch (e: IOException) {
                Logger.INSTANCE.`error$Dalrerex_SDK_Core_release`("Failed to extract BIC matcher file IOException: ${e.message}")
            }
        }
    }

    private fun setupClipingModel(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                val modelFile = "${getAppDataPath()}/model.tflite"
                val file = File(modelFile)
                if(!file.exists()) {
                    val tmpFile = File("$modelFile.tmp")
                    context.assets.open("model.tflite").use { inputStream ->
                        FileOutputStream(tmpFile).use { fileOutputStream ->
                            val buffer = ByteArray(1024)
                            while (true) {
                                val readCount = inputStream.read(buffer)
                                if (readCount == -1) break
                                fileOutputStream.write(buffer, 0, readCount)
                            }
                            fileOutputStream.flush()
                        }
                    }
                    if (!tmpFile.renameTo(file)) {
                        throw IOException("Could not rename ${tmpFile.path}")
                    }
                }
                // The model path is handed to the library whether the file was just copied or
                // already present, but not if an IOException occurred.
                LibHelper.INSTANCE.setClipingModelPath(modelFile)
            } catch (e: IOException) {
                Logger.INSTANCE.`error$Dalrerex_SDK_Core_release`("Failed to extract tensorflow model IOException: ${e.message}")
            }
        }
    }

    internal fun getAppDataPath(): String {
        // Shared root under the app's private files directory for extracted assets.
        return "${context.filesDir}/Dalrerex"
    }
}
