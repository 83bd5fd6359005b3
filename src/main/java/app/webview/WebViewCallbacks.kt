package app.webview

import android.webkit.JavascriptInterface
import app.dispatchers.mainDispatcher
import app.webview.binding.WebViewBinding
import com.google.gson.Gson
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import logger.android.LoggerProvider

/**
 * Methods here are called from JavaScript by reflection, so they look unused to the compiler.
 */
@Suppress("unused")
class WebViewCallbacks(
    private val binding: WebViewBinding,
    private val mutableDismissStream: MutableSharedFlow<Unit>,
    private val mutableDeviceSettingCheckRequest: MutableSharedFlow<DiagnoseRequest>,
    private val mutableWebViewEvent: MutableSharedFlow<String>
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Callback used by web when a request to check device settings is made
     * @param request - json containing information about what settings to check
     */
    @JavascriptInterface
    fun deviceDiagnoseResponse(request: String?) {
        logger.info { "app received PorterWebViewCallbackInterface.deviceDiagnoseResponse with request $request" }
        val data = Gson().fromJson(request, DiagnoseRequest::class.java) ?: return
        // Gson returns null for an empty or "null" request, which is ignored. tryEmit
        // never suspends; it drops the value if the flow has no room.
        mutableDeviceSettingCheckRequest.tryEmit(data)
    }

    /**
     * Callback used by web when webview should b dismissed
     */
    @JavascriptInterface
    fun dismiss() {
        logger.info { "app received PorterWebViewCallbackInterface.dismiss()" }
        mutableDismissStream.tryEmit(Unit)
    }

    /**
     * Callback used by web when webview back should be handled in app
     */
    @JavascriptInterface
    fun sprdismiss() {
        logger.info { "app received PorterWebViewCallbackInterface.sprDismiss()" }
        // JavaScript interface calls arrive on a background thread, while WebView history must be
        // read and changed on the main thread.
        launch(mainDispatcher) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // With no page history left, the back request dismisses the webview instead.
                mutableDismissStream.tryEmit(Unit)
            }
        }
    }

    /**
     * Callback used by web when webview events should be sent to flux
     */
    @JavascriptInterface
    fun sendWebEvents(request: String) {
        logger.info { "app received PorterWebViewCallbackInterface.deviceDiagnoseResponse with request $request" }
        mutableWebViewEvent.tryEmit(request)
    }

    /**
     * These forward web log messages to the native logger at the matching level.
     */
    @JavascriptInterface
    fun logDebug(message: String) {
        logger.debug { message }
    }

    @JavascriptInterface
    fun logError(message: String) {
        logger.error { message }
    }

    @JavascriptInterface
    fun logInfo(message: String) {
        logger.info { message }
    }

    @JavascriptInterface
    fun logTrace(message: String) {
        logger.trace { message }
    }

    @JavascriptInterface
    fun logWarn(message: String) {
        logger.warn { message }
    }

    companion object : LoggerProvider
}
