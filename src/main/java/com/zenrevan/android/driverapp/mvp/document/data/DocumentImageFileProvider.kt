/*
 * Resolves where images of captured documents are stored on disk. On construction it starts an IO
 * coroutine on the application scope that picks external or internal app storage, creates a
 * documents subfolder there and completes a deferred with it. Every lookup awaits that deferred,
 * so callers suspend until the folder is ready, then builds a JPEG path from the document name and
 * image name.
 */
package com.zenrevan.android.driverapp.mvp.document.data

import app.dispatchers.DispatcherProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Manages image files for captured documents, including for building the filepath for the image
 * for a certain document.
 */
class DocumentImageFileProvider(
  private val application: MainApplication
) {
  /**
   * Holds the documents folder once the init coroutine has chosen it, so lookups can wait for it
   * without blocking the constructor.
   */
  private val documentsDirDeferred = CompletableDeferred<File>()

  init {
    application.launch(
        DispatcherProvider.ioDispatcher
    ) {
      // This returns null when external storage is unavailable, so the internal files directory is
      // used instead.
      val externalFilesDir = application.getExternalFilesDir(null) ?: application.filesDir
      val documentsDir = File(externalFilesDir, DOCUMENTS_DIR_NAME)

      if (!documentsDir.exists()) {
        documentsDir.mkdirs()
      }

      documentsDirDeferred.complete(documentsDir)
    }
  }

  private suspend fun getDocumentsDir() =
    withContext(DispatcherProvider.ioDispatcher) {
      documentsDirDeferred.await()
    }

  private suspend fun getImageFile(
    documentName: String,
    documentImageName: String
  ): File {
    val fileName = buildImageFileName(
        documentName,
        documentImageName
    )

    val documentsDir = getDocumentsDir()

    return File(documentsDir, fileName)
  }

  private fun buildImageFileName(
    documentName: String,
    documentImageName: String
  ) = "documents_${documentName}_$documentImageName.jpeg"

  suspend fun doesImageExist(
    documentName: String,
    documentImageName: String
  ): Boolean {
    val file = getImageFile(
        documentName,
        documentImageName
    )
    return file.exists()
  }

  suspend fun getImagePath(
    documentName: String,
    documentImageName: String
  ): String {
    val file = getImageFile(
        documentName,
        documentImageName
    )
    // Returns the absolute path whether or not the file exists yet.
    return file.absolutePath
  }

  companion object {
    private const val DOCUMENTS_DIR_NAME = "documents"
  }
}
