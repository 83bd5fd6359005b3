/*
 * Asks the injected PlaceTypeHandler for an image file and converts the result with toMP. When a
 * file comes back, it records a "selected_file" analytics event with the image source and the
 * file's length, then returns the file; a null result is returned without any event.
 */
package app.model

import analytics5.AnalyticsTracker
import app.file.toFilePlatform
import app.imagepicker.ImageSource
import app.places2.PlaceTypeHandler
import app.session4.FileType
import app.ui.view.asRawFile
import app.ui.view.getLength
import settings.CameraCaptureSettings
import download.FileRef

class FeatureFlagGateway(private val getFileFromStorage: PlaceTypeHandler, private val analyticsManager: AnalyticsTracker) : CameraCaptureSettings {

  companion object;

  private suspend fun getFileSize(file: FileRef): Long = file.toFilePlatform().asRawFile().getLength()

  private suspend fun recordFileObtained(file: FileRef) {
    this.analyticsManager.recordDataEvent("selected_file", "${ImageSource.ImageSelector}, ${getFileSize(file)}")
  }

  override suspend fun invoke(): FileRef? {
    val file: FileRef? = with(getFileFromStorage) {
      invoke(FileType.Image)?.toMP()
    }
    // The size lookup suspends, so the caller waits for analytics recording before it gets the
    // file.
    file?.let { recordFileObtained(it) }
    return file
  }
}
