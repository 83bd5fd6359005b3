/*
 * Runs a vendor payment page inside the view's WebView and reports its navigation as two event
 * streams. render applies the WebView settings, and load installs a WebViewClient on the Main
 * scope before opening the payment URL. Page starts emit false, and the first page to become
 * visible emits true. A URL beginning with the payload's callback URL is parsed into a
 * MirirexSdkResult, emitted, and not loaded. onPageLoadStarted and onCompletion expose the two
 * streams read-only.
 */
package `in`.porter.kmputils.payments.mirirex

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.common.newMutableSharedFlow
import app.mirirex.MirirexPayment
import app.mirirex.MirirexPaymentModel
import app.mirirex.databinding.MirirexWebViewBinding
import app.payment.mirirex.MirirexSdkResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload

/**
 * Hosts the Mirirex payment page in a WebView. It reports page-load progress and the callback
 * result as flows, and its coroutines run on the Main dispatcher.
 */
class MirirexWebViewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), MirirexPayment, CoroutineScope {

    /**
     * Set by the first onPageCommitVisible and never reset, so progress events fire only for the
     * first page this view shows.
     */
    private var committed = false

    /**
     * Backs coroutineContext, so the launch in load runs on the main thread, where WebView calls
     * belong.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main
    )

    private val resultFlow = newMutableSharedFlow<MirirexSdkResult>()
    private val pageLoadFlow = newMutableSharedFlow<Boolean>()

    /**
     * Bound lazily to this view's existing children, so the layout holding webView must be in
     * place before render or load runs.
     */
    private val binding by lazy {
        createBinding(this)
    }

    private fun createBinding(
        view: MirirexWebViewView,
    ): MirirexWebViewBinding {
        return MirirexWebViewBinding.bind(view)
    }

    companion object: LoggerProvider {}


    private fun configureWebView() {
        binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
        }
    }

    private fun setupWebViewClient(payload: MirirexPaymentPayload) {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(
                view: WebView?,
                url: String?
            ) {
                super.onPageCommitVisible(view, url)

                logger.debug(message = { "Mirirex payment Url load $url" }, tag = "MirirexWebViewView")

                // Example: page A starting emits false, A becoming visible emits true and sets the
                // flag, and a later redirect start emits nothing.
                if (!committed) {
                    pageLoadFlow.tryEmit(true)
                    committed = true
                }
            }
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)

                if (!committed) {
                    pageLoadFlow.tryEmit(false)
                }

                logger.debug(message = { "Mirirex payment Url Started $url" }, tag = "MirirexWebViewView")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {

                // Example: with callback prefix C, the URL C?paymentId=p1&status=ok emits
                // MirirexSdkResult(paymentId = p1, status = ok) and returns true, so the WebView
                // skips it. An absent parameter becomes null. Any other URL, or a null one,
                // returns false and loads normally.
                return url?.let {
                    logger.debug(message = {"Mirirex payment Url loaded $it"}, tag = "MirirexWebViewView")
                    // The callback URL carries the payment result in its query parameters
                    val isCallbackUrl = it.startsWith(payload.callbackUrl)
                    if (isCallbackUrl) {
                        val parameterNames = Uri.parse(it).queryParameterNames
                        val parameters = parameterNames.associateWith { name ->
                            Uri.parse(it).getQueryParameter(name)
                        }

                        val result = MirirexSdkResult(
                            paymentId = parameters["paymentId"],
                            status = parameters["status"]
                        )

                        resultFlow.tryEmit(result)

                        true
                    } else {
                        false
                    }
                } ?: false
            }
        }

        // Runs after the client is assigned, so the first page's events reach it.
        binding.webView.loadUrl(payload.paymentUrl)
    }

    override fun load(mirirexPaymentPayload: MirirexPaymentPayload) {
        launch {
            setupWebViewClient(mirirexPaymentPayload)
        }
    }

    override fun onCompletion(): Flow<MirirexSdkResult> {
        return resultFlow.asSharedFlow()
    }

    override fun onPageLoadStarted(): Flow<Boolean> {
        return pageLoadFlow.asSharedFlow()
    }

    /**
     * Ignores the model, and load does not call this, so the settings take effect only once render
     * has run.
     */
    override fun render(vm: MirirexPaymentModel) {
        configureWebView()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
