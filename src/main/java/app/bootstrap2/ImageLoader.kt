/*
 * Loads an image or PDF from a URL string or file path into an ImageView. Every load entry point
 * turns its input into a Uri and passes it to loadActual. loadActual launches a coroutine in the
 * delegated scope, asks GetFileFormatImpl for the file type, then switches to the main dispatcher.
 * There JPEG and PNG go to Picasso and PDFs go to RenderPdf. Prefetching uses the same Picasso
 * request builder but has no target view.
 */
package app.bootstrap2

import analytics5.AndroidUtils
import android.net.Uri
import android.widget.ImageView
import app.application2.GetFileFormatImpl
import app.application3.RenderPdf
import app.dispatchers.DispatcherProvider
import app.file.FileInfo
import app.ui.view.FileType
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageLoader(
    private val mainApplication: MainApplication,
    val renderPDF: RenderPdf,
    val getFileFormat: GetFileFormatImpl,
    private val coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope {

    /**
     * With useCache false, NO_STORE and NO_CACHE together stop Picasso from reading this Uri from
     * its memory cache or writing the result to it. With true, Picasso's default policy applies.
     */
    private fun buildRequest(uri: Uri, useCache: Boolean): RequestCreator {
        return Picasso.with(mainApplication)
            .load(uri)
            .apply {
                if (!useCache) {
                    this.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE)
                }
            }
    }

    // Detects the file format first, then shows images through Picasso and PDFs through the renderer.
    private fun loadActual(uri: Uri, view: ImageView, useCache: Boolean) {
        // The coroutine runs in the injected scope, so cancelling that scope also drops pending
        // format detection and display.
        launch {
            val fileType = getFileFormat.invoke(uri)
            // Picasso's into and the PDF renderer both touch the view, so the branch runs on the
            // main dispatcher rather than the one used for detection.
            withContext(DispatcherProvider.mainDispatcher) {
                // Any other type throws inside the coroutine, so the error goes to the scope's
                // handling and never reaches the caller of load.
                when (fileType) {
                    FileType.JpegType, FileType.PngType -> {
                        display(uri, view, useCache)
                    }
                    FileType.PdfType -> {
                        renderPDF.invoke(uri, view)
                    }
                    else -> throw IllegalArgumentException("Unexpected fileFormat = $fileType")
                }
            }
        }
    }

    private fun display(uri: Uri, view: ImageView, useCache: Boolean) {
        buildRequest(uri, useCache)
            .into(view)
    }

    fun load(url: String?, view: ImageView) {
        // A null or empty URL returns without touching the view, so whatever it already shows
        // stays.
        if (url.isNullOrEmpty()) return

        loadActual(
            uri = Uri.parse(url),
            view = view,
            useCache = true
        )
    }

    /**
     * fetch downloads into Picasso's cache without a target, so a later load of the same URL with
     * caching on can be served from it.
     */
    fun prefetch(url: String) {
        buildRequest(uri = Uri.parse(url), useCache = true)
            .fetch()
    }

    fun load(filePath: String?, view: ImageView, useCache: Boolean) {
        // Only null stops here; any other string is passed to File as is.
        if (filePath == null) return

        val file = File(filePath)
        val uri = AndroidUtils.getUriForVersion(mainApplication, file)

        loadActual(uri = uri, view = view, useCache = useCache)
    }

    /**
     * A null filePath ends in the null check of the overload it calls, so nothing is loaded.
     */
    fun load(file: FileInfo, view: ImageView, useCache: Boolean) {
        load(file.filePath, view, useCache)
    }
}
