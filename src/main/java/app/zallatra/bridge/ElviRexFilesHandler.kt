/*
 * Keeps proof-of-delivery files on disk. It makes the image and PDF folders, copies images into
 * the image folder, lists that folder, and deletes the folder plus an order's PDF. The PDF path
 * always comes from PdfPathProvider with its flag set to true, and only that deletion goes through
 * FileOperations.
 */
package app.zallatra.bridge

import java.io.File
import logger.android.logger
import pod.files.PodFileStore
import storage.files.FileOperations

class ElviRexFilesHandler(
    private val getPdfPath: PdfPathProvider,
    private val storageHelper: FileOperations<*>,
) : PodFileStore {

    private suspend fun deleteFolder(folderPath: String) {
        val file = File(folderPath)
        // Returns quietly on a missing path or a plain file, so clearing twice does not fail.
        if (!file.isDirectory || !file.exists()) return
        file.deleteRecursively()
    }

    private suspend fun clearSavedPdfFile(orderId: String) {
        val savedPdfPath = getPdfPath(true, orderId)
        val deleted = storageHelper.deleteFile(savedPdfPath)
        if (!deleted) {
            val errorMsg = "Unable to delete pdf file for order: $orderId"
            logger().error(
                message = { errorMsg },
                tag = "ElviRexFilesHandlerImpl",
            )
            // error() throws IllegalStateException with the same message once it has been logged.
            error(errorMsg)
        }
    }

    private fun createFolder(folderPath: String) {
        val file = File(folderPath)
        if (file.exists()) return // already exists
        file.mkdirs()
    }

    private fun copyImagesToFolder(folderPath: String, images: List<String>) {
        images.forEach {
            val sourceFile = File(it)
            val destinationPath = folderPath + File.separator + sourceFile.name
            val destinationFile = File(destinationPath)
            // Targets are named by the source file name only, so given /a/x.jpg and /b/x.jpg, only
            // the first is copied.
            if (destinationFile.exists()) return@forEach // already exists
            sourceFile.copyTo(destinationFile, true)
        }
    }


    override suspend fun clearSavedFilesForPOD(imagesFolderPath: String, orderId: String) {
        // The folder is deleted first, so if the PDF delete throws, the images are already
        // removed.
        deleteFolder(imagesFolderPath)
        clearSavedPdfFile(orderId)
    }

    override suspend fun getPodSavedFiles(folderPath: String): List<String> {
        val imagePaths: MutableList<String> = mutableListOf()
        val podFolder = File(folderPath)
        if (podFolder.exists()) {
            // listFiles() returns null on an I/O error, which gives an empty list, the same as a
            // missing folder; subfolders are listed but not walked into.
            podFolder.listFiles()?.forEach {
                imagePaths.add(it.absolutePath)
            }
        }
        return imagePaths
    }

    override suspend fun mayBeCreateFiles(folderPath: String, images: List<String>, pdfFilesPath: String) {
        createFolder(folderPath)
        createFolder(pdfFilesPath)
        copyImagesToFolder(folderPath, images)
    }
}
