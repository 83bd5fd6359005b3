package de.dalrerex.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * Loads images into the SDK and exports the current document.
 */
object Document {
    /**
     * Uppercase extensions matched against the uppercased input, so "photo.jpg" and "PHOTO.JPG"
     * both count as images.
     */
    private val imageFileExt =
        arrayOf("BMP", "JPEG", "JPG", "PNG", "TIFF", "TIF")

    /**
     * Exports the current document to a PDF file.
     *
     * @param file Target PDF file.
     * @param overwrite (optional) Whether an existing file may be overwritten. Default is true.
     * @param pageFormat (optional) Defines the format of the resulting PDF document. Default is fit to pages.
     *
     * @return The exported PDF file. Null in case of error.
     */
    @JvmStatic
    @JvmOverloads
    fun writePDF(file: File, overwrite: Boolean = true, pageFormat: PDFPageFormat = PDFPageFormat.FIT_TO_PAGES): File? {
        // file.parent is null for a bare file name with no directory part, so the non-null
        // assertion throws instead of returning null; pass a file with a parent directory.
        val path = LibHelper.INSTANCE.writePDF(file.parent!!, file.name, overwrite, pageFormat.ordinal)
        return if (path == null) null else File(path)
    }

    /**
     * Supported page formats.
     */
    enum class PDFPageFormat {
        /**
         * Creates a PDF document with one page per image, fit to the image page size.
         */
        FIT_TO_PAGES,

        /**
         * Creates a PDF document with one A4 page per image.
         */
        A4,

        /**
         * Creates a PDF document with one landscape A4 page per image.
         */
        A4_LANDSCAPE,

        /**
         * Creates a PDF document with one A5 page per image.
         */
        A5,

        /**
         * Creates a PDF document with one landscape A5 page per image.
         */
        A5_LANDSCAPE,

        /**
         * Creates a PDF document with one letter page per image.
         */
        LETTER,

        /**
         * Creates a PDF document with one landscape letter page per image.
         */
        LETTER_LANDSCAPE,

        /**
         * Creates a PDF document with one legal page per image.
         */
        LEGAL,

        /**
         * Creates a PDF document with one landscape legal page per image.
         */
        LEGAL_LANDSCAPE
    }

    /**
     * file types supported
     */
    enum class FileType {
        /**
         * image file
         */
        IMAGE,

        /**
         * PDF file
         */
        PDF,

        /**
         * HEIC file
         */
        HEIC,

        /**
         * invalid file
         */
        INVALID
    }

    /**
     * Determines the file type of the filename by extension given in param
     */
    private fun getFileType(fileName: String): FileType {
        // File.extension is the text after the last dot, or empty when there is none; an empty
        // extension falls through to INVALID. Locale.ROOT keeps case conversion independent of the
        // device locale.
        val ext = File(fileName).extension
            .uppercase(Locale.ROOT)
        return when {
            imageFileExt.contains(ext) -> FileType.IMAGE
            "HEIC" == ext -> FileType.HEIC
            "PDF" == ext -> FileType.PDF
            else -> FileType.INVALID
        }
    }

    /**
     * Determines the file type of the filename by extension given in param
     */
    private fun getFileTypeFromExtension(fileExtension: String): FileType {
        // Blank input is rejected up front, which also keeps the trimming loop from running on an
        // empty range.
        if (fileExtension.isBlank())
            return FileType.INVALID
        // Trim the fileExtension (if neccesary) and convert to uppercase
        val ext = fileExtension.uppercase(Locale.ROOT)
        // --- Remove leading and trailing characters <= '.'
        var first = 0
        var last = ext.length - 1
        var skipChecked = false
        // Two phases share one loop: leading characters are skipped until one above '.' is found,
        // then the loop trims from the end. Characters at or below '.' include space, '-' and '.',
        // so ".jpg " becomes "JPG". At most length iterations are needed because each step
        // consumes one character from one side.
        for (l in 0..last) {
            // Skip this character?
            val charToCheck = if (!skipChecked) ext[l] else ext[last]
            val zutrimmen = charToCheck.code <= '.'.code
            if (!skipChecked) {
                if (zutrimmen) first++
                else skipChecked = true
            } else {
                // Remove from end
                if (zutrimmen) last--
                else break
            }
        }
        // --- Remove leading and trailing characters <= '.'

        // --- Compare trimmed extension
        when (ext.subSequence(first, last + 1).toString()) {
            in imageFileExt -> return FileType.IMAGE
            "HEIC" -> return FileType.HEIC
            "PDF" -> return FileType.PDF
        }
        // --- Compare trimmed extension
        return FileType.INVALID
    }

    /**
     * Loads an image file by path. Returns the library result for images; every other type records
     * a DataNotValid error and returns the result of setLastError. HEIC by path lands in the else
     * branch. The password is not used on this path.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(SecurityException::class)
    fun loadFile(path: String, password: String? = null): Boolean {
        // Only the path's extension decides the type; file content is not inspected here.
        val type = getFileType(path)
        when (type) {
            FileType.IMAGE -> {
                return LibHelper.INSTANCE.libLoadFile(path)
            }
            FileType.PDF -> {
                return LibHelper.INSTANCE.setLastError( LibHelper.enError.DataNotValid.ordinal, "pdf is only supported in dataextraction package, use DocumentDataReader")
            }
            FileType.INVALID -> {
                return LibHelper.INSTANCE.setLastError( LibHelper.enError.DataNotValid.ordinal, "filetype not supported")
            }
            else -> {
                return LibHelper.INSTANCE.setLastError( LibHelper.enError.DataNotValid.ordinal, "unknown error")
            }
        }
    }

    /**
     * Same as loading by path, but the type comes from a caller-supplied extension, which is
     * trimmed and case-folded before matching. The untrimmed extension is still what is passed to
     * the library.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(SecurityException::class)
    fun loadFile(bytes: ByteArray, fileExtension: String, password: String? = null): Boolean {
        val type = getFileTypeFromExtension(fileExtension)
        when (type) {
            FileType.IMAGE -> {
                return LibHelper.INSTANCE.libLoad(bytes, fileExtension)
            }
            FileType.PDF -> {
                return LibHelper.INSTANCE.setLastError(LibHelper.enError.DataNotValid.ordinal, "pdf is only supported in dataextraction package, use DocumentDataReader")
            }
            FileType.INVALID -> {
                return LibHelper.INSTANCE.setLastError(LibHelper.enError.DataNotValid.ordinal, "filetype not supported")
            }
            else -> {
                return LibHelper.INSTANCE.setLastError(LibHelper.enError.DataNotValid.ordinal, "unknown error")
            }
        }
    }

    /**
     * ImageDecoder exists from API 28 (P); older devices use the MediaStore helper instead.
     */
    private fun getBitmap(context: Context, uri: Uri): Bitmap {
        val bitmap: Bitmap
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source)
        } else {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
        return bitmap
    }

    private fun getBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps re-encoding loss as small as JPEG allows. The bitmap is recycled right
        // after, so callers must not use it again.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        bitmap.recycle()
        val ret = stream.toByteArray()
        stream.close()
        return ret
    }

    /**
     * The type is taken from the content resolver first, then guessed from the path's extension
     * when the resolver has none.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(SecurityException::class)
    fun loadFile(uri: Uri, password: String? = null): Boolean {
        return try {
            var type = DalrerexSDK.context.contentResolver.getType(uri)
            if (type == null && uri.path != null) {
                type =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        uri.path!!.substring(uri.path!!.lastIndexOf(".") + 1).lowercase(Locale.ROOT)
                    )
            }
            if (type == null) {
                return LibHelper.INSTANCE.setLastError( LibHelper.enError.DataNotValid.ordinal, "filetype not supported")
            }
            // Map the non-standard image/jpg mime type to image/jpeg
            if (type.equals("image/jpg", ignoreCase = true)) {
                type = "image/jpeg"
            }
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                ?: return LibHelper.INSTANCE.setLastError(LibHelper.enError.DataNotValid.ordinal, "filetype not supported")
            val fileType = getFileTypeFromExtension(ext)
            when (fileType) {
                FileType.IMAGE -> {
                    val fileStream: InputStream = DalrerexSDK.context.contentResolver.openInputStream(uri)
                            ?: return LibHelper.INSTANCE.setLastError(LibHelper.enError.FileIo.ordinal, "error opening image stream")
                    val imageBytes = fileStream.use { it.readBytes() }
                    return LibHelper.INSTANCE.libLoad(imageBytes, ext)
                }
                // HEIC is decoded to a bitmap and re-encoded as JPEG, so the library only ever
                // receives formats from the image list.
                FileType.HEIC -> {
                    val bitmap = getBitmap(DalrerexSDK.context, uri)
                    val bitmapBytes = getBytes(bitmap)
                    return LibHelper.INSTANCE.libLoad(bitmapBytes, "jpg")
                }
                FileType.PDF -> {
                    return LibHelper.INSTANCE.setLastError( LibHelper.enError.DataNotValid.ordinal, "pdf is only supported in dataextraction package, use DocumentDataReader")
                }
                FileType.INVALID -> {
                    return LibHelper.INSTANCE.setLastError( LibHelper.enError.DataNotValid.ordinal, "filetype not supported")
                }
                else -> {
                    LibHelper.INSTANCE.setLastError( LibHelper.enError.DataNotValid.ordinal, "unknown error")
                }
            }
        } catch (error: FileNotFoundException) {
            LibHelper.INSTANCE.setLastError( LibHelper.enError.FileIo.ordinal, "FileNotFoundException for uri: $uri")
        } catch (error: IOException) {
            LibHelper.INSTANCE.setLastError( LibHelper.enError.FileIo.ordinal, "IOException for uri: $uri")
        }
    }
}
