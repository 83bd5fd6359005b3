package app.session4

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import app.application2.GetFileFormatImpl
import app.export.FileDownloader
import app.export.FileFactory
import app.file.FileInfo
import app.ui.view.RequestCode
import app.ui.view.startActivityForResult
import kotlinx.coroutines.flow.first

/**
 * Opens the device file picker for [FileType], waits for its result and copies the picked file
 * into a new app file named for the picked file's format. A cancelled pick, or one without a
 * uri, gives null.
 */
class FlowHelper(
    private val activity: AppCompatActivity,
    private val copyToStorage: FileDownloader,
    private val fileFactory: FileFactory,
    private val getFileFormat: GetFileFormatImpl,
    private val activityResultStream: ActivityResultSource
) {

    suspend operator fun invoke(type: FileType): FileInfo? {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type.mimeType())
        activity.startActivityForResult(intent, RequestCode.DEVICE_FILE_PICKER)
        val result = activityResultStream.activityResults
            .first { it.requestCode == RequestCode.DEVICE_FILE_PICKER.code }
        if (result.resultCode != Activity.RESULT_OK) return null
        val uri = result.data?.data ?: return null
        val destinationFile = fileFactory(getFileFormat(uri))
        return copyToStorage(uri.toString(), destinationFile)
    }

    private fun FileType.mimeType(): String = when (this) {
        FileType.Image -> "image/*"
    }
}
