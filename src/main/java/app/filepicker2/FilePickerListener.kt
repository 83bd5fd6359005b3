/*
 * Callback receiving the picked file, which may be null, and its non-null source.
 */
package app.filepicker2

import app.imagepicker.ImageSource
import download.FileRef

interface FilePickerListener {
  fun onFilePicked(file: FileRef?, fileSource: ImageSource)
}
