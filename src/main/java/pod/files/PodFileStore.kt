package pod.files

/**
 * Storage for files kept for POD. Every method suspends, so callers must run inside a coroutine.
 */
interface PodFileStore {
    /**
     * Retrieving all files saved for POD.
     */
    suspend fun getPodSavedFiles(folderPath: String): List<String>

    /**
     * Creates the files for the given images and PDF path in the folder
     * where they don't exist yet.
     */
    suspend fun mayBeCreateFiles(folderPath: String, images: List<String>, pdfFilesPath: String)

    /**
     * Removes the files saved for POD of the given order.
     */
    suspend fun clearSavedFilesForPOD(imagesFolderPath: String, orderId: String)
}
