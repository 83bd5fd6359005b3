package app.file

/**
 * A file on the device, by its name and its absolute path.
 */
data class FileInfo(
    val fileName: String,
    val filePath: String,
)
