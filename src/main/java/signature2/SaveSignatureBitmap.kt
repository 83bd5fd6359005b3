package signature2

import android.graphics.Bitmap
import app.export.FileFactory
import app.ui.view.FileType
import app.ui.view.asRawFile
import app.usecases.SaveBitmap
import download.FileRef

class SaveSignatureBitmap(
    private val getNewFile: FileFactory,
    private val saveBitmap: SaveBitmap,
) {
  suspend operator fun invoke(fileName: String, bitmap: Bitmap): Pair<String, FileRef> {
    // fileName becomes the file name prefix; the returned name comes from the factory's file.
    val imageFileInfo = getNewFile(fileFormat = FileType.JpegType, fileNamePrefix = fileName)
    // Always written as JPEG at quality 100.
    saveBitmap(bitmap = bitmap, destinationFile = imageFileInfo.asRawFile(), compressionQuality = 100)
    return imageFileInfo.fileName to FileRef(imageFileInfo.filePath)
  }
}
