/*
 * A LinearLayout that hosts a WebView and turns its activity into flows for a presenter.
 * onFinishInflate installs the web client, exposes a JavaScript bridge named "Android", and starts
 * collectors that map loading state, load errors and external links into page-load outcomes or
 * activity launches. onAttachedToWindow installs the file-chooser client, so activityResultStream
 * must be set before the view is attached. render applies a view model only when it differs from
 * the last one shown, toggling the toolbar, the support panel with its countdown and the web
 * settings. All coroutines run on this view's own main-dispatcher scope.
 */
package `in`.porter.kmputils.flux.components.webview

import app.activity4.ActivityResultSource
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import app.webview.binding.WebViewBinding
import com.google.gson.Gson
import app.common.RecordingExceptionHandler
import app.common.newMutableSharedFlow
import app.dispatchers.DispatcherProvider
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logger.android.LoggerProvider as Logging
import outcome.Outcome
import viewext.applyNavigationBarsPadding
import viewext.enableStatusBarEdge
import extensions.visibility
import app.webview.FileChooserClient
import app.webview.AppWebViewClient as PorterWebViewClient
import app.webview.WebViewCallbacks
import webview.AdditionalSupportParams
import webview.WebViewContract
import webview.WebViewVM as WebViewModel

class WebViewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyle,
),
    WebViewContract,
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private val dismissEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()
    /**
     * Cast on first use, so a Context that is not an Activity fails with ClassCastException only
     * when this is first read.
     */
    private val activity: Activity by lazy { context as Activity }
    /**
     * Lazy because bind needs the inflated children; its first read is in onFinishInflate, after
     * the children exist.
     */
    private val binding: WebViewBinding by lazy { WebViewBinding.bind(this) }
    private val deviceDiagnoseRequests: MutableSharedFlow<DiagnoseRequest> = newMutableSharedFlow()
    private val webViewEvents: MutableSharedFlow<String> = newMutableSharedFlow()
    private val pageLoadEvents: MutableSharedFlow<Outcome> = newMutableSharedFlow()
    /**
     * Receives the same dismiss, diagnose and event flows, so calls made from page JavaScript
     * reach collectors of didDismiss, handleDeviceDiagnoseRequest and collectWebViewEvents.
     */
    private val porterWebViewCallbackInterface: WebViewCallbacks by lazy {
        WebViewCallbacks(
            binding,
            dismissEvents,
            deviceDiagnoseRequests,
            webViewEvents,
        )
    }
    /**
     * Makes enableStatusBarEdge run at most once per view, even when later renders switch between
     * toolbar and no toolbar.
     */
    private var statusBarEdgeApplied: Boolean = false
    private var edgeToEdgeEnabled: Boolean = true
    private var countDownTimer: CountDownTimer? = null
    private var webViewClient: PorterWebViewClient? = null
    /**
     * Compared with != in render, so a model equal to the previous one changes nothing except the
     * tag.
     */
    private var lastRenderedState: WebViewModel? = null
    private var fileChooserJob: Job? = null
    /**
     * Must be assigned before the view is attached, since configureWebChromeClient reads it;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var activityResultStream: ActivityResultSource

    /**
     * Read in onAttachedToWindow and enableEdgeToEdgeInsets, so set it before attach and before
     * the first render.
     */
    fun setEdgeToEdgeEnabled(enabled: Boolean) {
        edgeToEdgeEnabled = enabled
    }

    fun configureWebView(configuration: (WebView) -> Unit) {
        configuration(binding.ribWebView)
    }

    override fun collectPageLoadEvents(): Flow<Outcome> = pageLoadEvents.asSharedFlow()
    override fun collectWebViewEvents(): Flow<String> = webViewEvents.asSharedFlow()
    override fun didDismiss(): Flow<Unit> = dismissEvents.asSharedFlow()
    /**
     * True means the back press was consumed by going back in the page history; false leaves it to
     * the caller.
     */
    override fun handleBackPress(): Boolean {
        return if (binding.ribWebView.canGoBack()) {
            binding.ribWebView.goBack()
            true
        } else {
            false
        }
    }

    override fun handleDeviceDiagnoseRequest(): Flow<DiagnoseRequest> =
        deviceDiagnoseRequests.asSharedFlow()

    /**
     * Serializes on Default, then evaluates on the main dispatcher because WebView calls belong on
     * the UI thread. For example {"ok":true} becomes {\"ok\":true} inside the single-quoted
     * argument. Failures in either step go to RecordingExceptionHandler instead of the caller.
     */
    override suspend fun handleDiagnoseResponse(diagnoseResponse: DiagnoseResponse) {
        runCatching {
            // Double quotes are escaped so the JSON can be embedded in the JS call below
            val jsonData = withContext(Dispatchers.Default) {
                Gson().toJson(diagnoseResponse, DiagnoseResponse::class.java)
                    .toString()
                    .replace("\"", "\\\"")
            }
            withContext(DispatcherProvider.mainDispatcher) {
                binding.ribWebView.evaluateJavascript(
                    "javascript:deviceDiagnoseRequest('$jsonData')",
                ) {}
            }
        }.onSuccess {
            logger.info(message = { "WebView : Diagnose response sent successfully." }, tag = "WebViewView")
        }.onFailure { RecordingExceptionHandler(it) }
    }

    override fun injectSprinklrScript() {
        // Injects the script every time loading turns false, so each finished page gets it again;
        // with no client yet, the safe calls skip collection entirely.
        webViewClient?.loadingChannel?.onEach { isLoading ->
            if (isLoading.not()) {
                runCatching {
                    binding.ribWebView.evaluateJavascript(sprinklrCloseScript) {
                        logger.info(message = { "sprinklr script injected successfully" }, tag = "WebViewView")
                    }
                }.onFailure {
                    logger.error(it, message = { "evaluateJavascript failed" }, tag = "WebViewView")
                    // The failure is recorded from a new coroutine on this view's scope.
                    launch { RecordingExceptionHandler(it) }
                }
            }
        }?.launchIn(this)
    }

    override fun load(url: String, headers: Map<String, String>) {
        // Launching on the main scope keeps loadUrl on the UI thread whatever thread calls load.
        launch { binding.ribWebView.loadUrl(url, headers) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Navigation bar padding is decided once, at attach time, from the current flag.
        if (edgeToEdgeEnabled) {
            applyNavigationBarsPadding()
        }
        configureWebChromeClient()
    }

    override fun onDetachedFromWindow() {
        // Only the file-chooser job is cancelled here; a new one is started on each attach.
        fileChooserJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.toolbar.closeButton.setOnClickListener {
            dismissEvents.tryEmit(Unit)
        }
        // Kept in a field as well, because injectSprinklrScript needs the same client's loading
        // channel.
        val porterWebViewClient = PorterWebViewClient(activity)
        webViewClient = porterWebViewClient
        binding.ribWebView.apply {
            webViewClient = porterWebViewClient
            // Exposes the callbacks as window.Android, the object the close script calls
            // sprdismiss on.
            addJavascriptInterface(porterWebViewCallbackInterface, "Android")
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
        }
        launch {
            // The progress bar follows the loading flag, and each change to not-loading reports a
            // successful page load.
            porterWebViewClient.loadingChannel.collect {
                binding.ribWebViewProgressbar.visibility(it)
                if (it.not()) {
                    pageLoadEvents.tryEmit(Outcome.Success)
                }
            }
        }
        launch {
            porterWebViewClient.webViewErrorStream.collect {
                pageLoadEvents.tryEmit(Outcome.Failure(it))
            }
        }
        // Links of other schemes (not web, tel or mailto) go to an app on the phone that opens them.
        launch {
            porterWebViewClient.externalUrlStream.collect {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (e: ActivityNotFoundException) {
                    // No app opens this link; it is ignored.
                }
            }
        }
        binding.supportHideButton.setOnClickListener { hideSupportPanel() }
    }

    override fun render(vm: WebViewModel) {
        // The tag is set even when the rest of the model is unchanged.
        if (vm.tag != null) binding.ribWebView.tag = vm.tag
        if (vm != lastRenderedState) {
            applyWebSettings(vm)
            val title = vm.title
            // The toolbar is shown only when the model carries a title.
            val showToolbar = title != null
            binding.toolbar.root.visibility(showToolbar)
            binding.toolbar.titleText.text = title
            // A null additionalSupportParams leaves the panel in whatever state it already has.
            vm.additionalSupportParams?.let { params ->
                if (params.showDialogIfNeeded) {
                    showSupportDialog(params)
                } else {
                    hideSupportPanel()
                }
            }
            // Status bar insets go to the toolbar when it is shown, otherwise to the whole view;
            // only the first qualifying render takes effect.
            if (showToolbar) {
                enableEdgeToEdgeInsets(binding.toolbar.root)
            } else {
                enableEdgeToEdgeInsets(this)
            }
            lastRenderedState = vm
        }
    }

    private fun configureWebChromeClient() {
        // A new chooser client is created and registered for results on each attach.
        val fileChooserClient = FileChooserClient(activity, activityResultStream)
        binding.ribWebView.webChromeClient = fileChooserClient
        fileChooserJob = launch { fileChooserClient.registerForActivityResult() }
    }

    private fun hideSupportPanel() {
        binding.supportPanel.visibility = View.GONE
        countDownTimer?.cancel()
    }

    private val sprinklrCloseScript = """(function () {
          window.sprChat('onClose', () => {
            Android.sprdismiss && Android.sprdismiss();
          });
       })();"""

    private fun showSupportDialog(params: AdditionalSupportParams) {
        binding.supportPanel.visibility = View.VISIBLE
        binding.intentTitle.text = params.intentTitle
        binding.problemIdentifiedText.text = params.problemIdentifiedLabel
        binding.continueChatText.text = params.continueChatHint

        // Cancelling first stops an earlier countdown from also updating the text or hiding the
        // panel.
        countDownTimer?.cancel()
        binding.movingToChatText.text = params.movingToChat
        // Counts 10 seconds in 1 second ticks; a tick with 4500 ms left shows the hint followed by
        // 4, and onFinish hides the panel.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.movingToChatText.text = "${params.movingToChat} $seconds"
            }

            override fun onFinish() {
                hideSupportPanel()
            }
        }
        countDownTimer?.start()
    }

    private fun enableEdgeToEdgeInsets(view: View) {
        // Insets are skipped entirely when edge-to-edge is off.
        if (edgeToEdgeEnabled.not()) return
        if (statusBarEdgeApplied) return
        view.enableStatusBarEdge()
        statusBarEdgeApplied = true
    }

    /**
     * Runs only on renders whose model changed, so settings follow the latest distinct model.
     */
    private fun applyWebSettings(vm: WebViewModel) {
        with(binding.ribWebView.settings) {
            domStorageEnabled = vm.enableDomStorage
            allowFileAccess = vm.allowFileAccess
        }
    }

    /**
     * The companion supplies the logger used by the info and error calls above.
     */
    companion object : Logging
}
