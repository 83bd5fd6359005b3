/*
 * Copies the content behind a URI string into the file at destinationFile.filePath on the I/O
 * dispatcher, then returns the same FileInfo it was given.
 */
package app.application2

import android.net.Uri
import app.dispatchers.DispatcherProvider
import app.export.FileDownloader
import app.file.FileInfo
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.io.FileOutputStream
import kotlinx.coroutines.withContext

class CopyToStorageImpl(
    private val application: MainApplication
) : FileDownloader {
    override suspend fun invoke(uriString: String, destinationFile: FileInfo): FileInfo {
        return withContext(DispatcherProvider.ioDispatcher) {
            val uri = Uri.parse(uriString)
            val inputStream = application.contentResolver.openInputStream(uri)!!
            // The nested use blocks close the output stream and then the input stream, even when
            // copyTo throws; FileOutputStream replaces any existing content at that path.
            inputStream.use {
                val outputStream = FileOutputStream(destinationFile.filePath)
                outputStream.use { inputStream.copyTo(outputStream) }
            }
            destinationFile
        }
    }
}
