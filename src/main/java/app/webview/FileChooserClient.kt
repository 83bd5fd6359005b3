/*
 * Connects web file inputs to an activity started for a result. onShowFileChooser stores the
 * page's callback and starts the chooser intent. The result comes back later through
 * activityResultStream, which registerForActivityResult must already be collecting, and
 * handleActivityResultForFileSelection passes the parsed URIs to the stored callback. Only one
 * callback is held at a time. Each path that finishes a request, whether it selects, cancels or
 * fails, answers the callback and then clears it.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.common.recordException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import logger.android.logger
import kotlin.coroutines.CoroutineContext

class FileChooserClient(
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource
) : WebChromeClient(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Pending page callback. The WebView expects one onReceiveValue call per request, so a
     * leftover callback is answered with null before it is replaced.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>?>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (this.filePathCallback != null) {
            this.filePathCallback!!.onReceiveValue(null)
            this.filePathCallback = null
        }
        this.filePathCallback = filePathCallback

        // When the params are null no chooser opens, and the stored callback stays pending until a
        // later request or result answers it.
        fileChooserParams?.let {
            val chooserIntent = it.createIntent()
            launchFileChooser(chooserIntent)
        }

        // True tells the WebView that the app owns the request and will call the callback.
        return true
    }

    private fun launchFileChooser(intent: Intent) {
        try {
            // If the launch throws, for example because no app handles the intent, the callback
            // gets null so the page is not left waiting.
            activity.startActivityForResult(intent, FILE_REQUEST_CODE)
        } catch (e: Exception) {
            logger(this).error(e) { "Failed to launch file chooser: ${e.message}" }
            recordException(e)
            Toast.makeText(activity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun handleActivityResultForFileSelection(result: ActivityResult) {
        try {
            val filePathCallback = this@FileChooserClient.filePathCallback
            // A result that arrives with no pending callback, for example one already answered,
            // only shows a toast.
            if (filePathCallback == null) {
                Toast.makeText(activity, "Unable To Fetch File", Toast.LENGTH_LONG).show()
                return
            }

            // parseResult returns null when the result is not RESULT_OK or carries no data, and
            // the page treats that as a cancel.
            val results = FileChooserParams.parseResult(
                result.resultCode,
                result.data
            )

            filePathCallback.onReceiveValue(results)
            this.filePathCallback = null

        } catch (e: Exception) {
            logger(this).error(e) { "Exception in handling file selection result: ${e.message}" }
            recordException(e)
            Toast.makeText(activity, "File selection failed", Toast.LENGTH_SHORT).show()
            // This filePathCallback is the field again, because the local copy existed only inside
            // the try block.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Suspends for as long as the caller's coroutine runs. It must be collecting before the
     * chooser returns; results from other request codes are filtered out.
     */
    suspend fun registerForActivityResult() {
        activityResultStream.activityResults
            .filter { it.requestCode == FILE_REQUEST_CODE }
            .collect(::handleActivityResultForFileSelection)
    }

    companion object {
        private const val FILE_REQUEST_CODE = 10003
    }
}
