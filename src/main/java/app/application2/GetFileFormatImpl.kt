/*
 * Works out a file's type from its extension. invoke(Uri) gets the extension on the I/O dispatcher
 * and maps it to a view FileType. fromUrl and invoke(FileRef) then convert that result to the
 * download FileType. invoke(FileRef) turns the FileRef into a File, then a URI, then a string, and
 * fromUrl parses that string back into a URI.
 */
package app.application2

import analytics5.AndroidUtils
import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import app.dispatchers.DispatcherProvider
import app.ui.view.FileType as ViewFileType
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import download.FileRef
import download.FileType
import download.FileTypeResolver
import java.io.File
import kotlinx.coroutines.withContext

class GetFileFormatImpl(
    private val application: MainApplication
) : FileTypeResolver {

    private fun FileRef.toFile() = File(absolutePath)

    override suspend fun fromUrl(url: String) : FileType {
        val viewFileType = invoke(Uri.parse(url))
        return when (viewFileType) {
            ViewFileType.PdfType -> FileType.PdfFileType
            ViewFileType.JpegType -> FileType.ImageFileType.JpegFileType
            ViewFileType.Mp4Type -> FileType.VideoFileType.Mp4FileType
            ViewFileType.LogType -> FileType.LogFileType
            ViewFileType.PngType -> FileType.ImageFileType.PngFileType
        }
    }

    suspend operator fun invoke(uri: Uri): ViewFileType {
        return withContext(DispatcherProvider.ioDispatcher) {
            // Content URIs use the MIME type that the resolver reports, so application/pdf becomes
            // pdf; other schemes take the extension from the path, so /x/report.pdf gives pdf.
            val extension: String = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val cr: ContentResolver = application.contentResolver
                val mime: MimeTypeMap = MimeTypeMap.getSingleton()
                mime.getExtensionFromMimeType(cr.getType(uri))!!
            } else {
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(
                    File(uri.path)
                ).toString())
            }
            when {
                // Matching is exact, so only all-lowercase or all-uppercase forms count; an
                // extension such as "Jpg", or a path with no extension, falls through to the else
                // branch and throws.
                extension in listOf("pdf", "PDF") -> {
                    ViewFileType.PdfType
                }
                extension in listOf("jpeg", "JPEG", "jpg", "JPG") -> {
                    ViewFileType.JpegType
                }
                extension in listOf("png", "PNG") -> {
                    ViewFileType.PngType
                }
                extension in listOf("mp4", "MP4") -> {
                    ViewFileType.Mp4Type
                }
                extension in listOf("log", "LOG") -> {
                    ViewFileType.LogType
                }
                else -> {
                    throw IllegalArgumentException("Unknown file format encountered = $extension for uri = $uri")
                }
            }
        }
    }

    suspend operator fun invoke(file: File) : ViewFileType {
        // Lets callers that hold a plain File reuse the URI-based lookup above.
        return this.invoke(AndroidUtils.getUriForVersion(application, file)!!)
    }

    override suspend fun invoke(file: FileRef): FileType {
        val fileUri = AndroidUtils.getUriForVersion(application, file.toFile())
        return fromUrl(fileUri.toString())
    }
}
