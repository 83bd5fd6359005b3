/*
 * Renders the first page of a PDF at a content URI into an ImageView. The invoke operator checks
 * the file type first and fails with IllegalArgumentException unless it is PdfType. It then
 * decodes on the IO dispatcher and moves to the main dispatcher only to set the bitmap.
 */
package app.application3

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.widget.ImageView
import app.application2.GetFileFormatImpl
import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.ui.view.FileType
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

class RenderPdf(
  private val getFileFormat: GetFileFormatImpl,
  private val application: MainApplication,
) {
  companion object : LoggerProvider

  suspend operator fun invoke(
    uri: Uri,
    renderView: ImageView,
  ) {
    validateFileFormat(uri)
    loadPdf(uri, renderView)
  }

  private suspend fun loadPdf(
    uri: Uri,
    renderView: ImageView,
  ) {
    withContext(DispatcherProvider.ioDispatcher) {
      // A null descriptor does not throw; the run branch below records and logs it and leaves the
      // view unchanged.
      val parcelFileDescriptor = application.contentResolver.openFileDescriptor(uri, "r")
      parcelFileDescriptor?.let { fileDescriptor ->
        val mBitmap = fileDescriptor.use {
          val renderer = PdfRenderer(fileDescriptor)
          try {
            // Only page 0 is rendered, into a bitmap of the page's own width and height.
            val page = renderer.openPage(0)
            try {
              Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
              }
            } finally {
              // The nested finally blocks close the page before the renderer, even when rendering
              // throws.
              page.close()
            }
          } finally {
            renderer.close()
          }
        }
        withContext(DispatcherProvider.mainDispatcher) {
            renderView.setImageBitmap(mBitmap)
        }
      } ?: run {
        val message = "loadPDF: parcelFileDescriptor returned was null"
        val error = NullPointerException(message)
        RecordingExceptionHandler(error)
        logger.error(NullPointerException(message), message = { message }, tag = "RenderPDF")
      }
    }
  }

  private suspend fun validateFileFormat(uri: Uri) {
    val fileType = getFileFormat(uri)
    require(fileType == FileType.PdfType) {
      "Unexpected FileFormat = $fileType"
    }
  }
}
