/*
 * A file step that compresses JPEG and PNG files and passes every other file through untouched.
 * The file's format is found by converting the reference to a platform file, then to a raw file,
 * and asking the format lookup. For images, the name and absolute path are wrapped as an uploaded
 * file and given to the image compressor.
 */
package app.compress

import app.application2.GetFileFormatImpl
import download.FileRef
import app.file.toFilePlatform
import app.model.s3.ImageCompressor
import app.model.s3.UploadedFile
import app.ui.view.FileType
import app.ui.view.asRawFile
import filetasks.FileAction

class CompressFileImpl(
    private val getFileFormat: GetFileFormatImpl,
    private val imageCompressor: ImageCompressor
) : FileAction {

    private suspend fun compressFile(file: FileRef) {
        val uploadedFile = UploadedFile(file.fileName, file.absolutePath)
        imageCompressor.compress(uploadedFile)
    }

    override suspend fun invoke(file: FileRef): FileRef {
        val fileInfo = file.toFilePlatform()
        val rawFile = fileInfo.asRawFile()
        // only images are compressed, other formats are returned unchanged
        when (getFileFormat.invoke(rawFile)) {
            FileType.JpegType, FileType.PngType -> {
                compressFile(file)
            }
            // PDF, MP4 and log files need no work, so this branch is left empty on purpose.
            FileType.PdfType, FileType.Mp4Type, FileType.LogType -> {
            }
        }

        // The same reference is returned whether or not compression ran, so later steps still find
        // the file at its original path.
        return file
    }
}
