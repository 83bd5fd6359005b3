/*
 * Shows an HtmlMessage as a non-cancelable dialog whose body is a WebView loading the message's
 * link. setContent configures the WebView and registers a JavaScript object named Android whose
 * dismiss() closes the dialog from the page. It then installs a WebViewClient and only after that
 * calls loadUrl. The client drives an injected ProgressBarController: it shows the bar when a page
 * starts and hides it when the page finishes. At that point it also reveals the content container
 * and widens the dialog window.
 */
package app.messages.dialog

import analytics5.AndroidUtils
import analytics5.ProgressBarController
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.di.factories3.NotificationComponent
import com.zenrevan.android.driverapp.model.notifications.messages.HtmlMessage
import app.binding.TextRowBinding
import app.binding.WebViewLayoutBinding
import logger.android.LoggerFactory2

class MessageHtmlDialog(
    component: NotificationComponent,
    private val message: HtmlMessage
) : MessageBaseDialog<WebViewLayoutBinding>(message, MessageHtmlDialog.Companion::inflateBinding) {

    /**
     * Set by component.inject in init; it must be set before any page event, because both the
     * client and the JavaScript dismiss path call it.
     */
    lateinit var progressScreenHandler: ProgressBarController
    private val logger = LoggerFactory2.logger(this)
    private val TAG = "MessageHtmlDialog"

    init {
        component.inject(this)
    }

    /**
     * While this is false, each onPageStarted call shows the progress bar.
     */
    private var skipProgress: Boolean = false

    override val isCancelable: Boolean
        get() = false

    override val headerBinding: TextRowBinding
        get() = binding.header

    override fun setContent() {
        val webBinding = binding
        logger.info(
            message = {
                "Setting link: ${message.htmlLink}, in view: ${webBinding.webView.id}"
            },
            tag = TAG
        )
        // The container stays hidden until onPageFinished makes it visible.
        binding.container.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        // Passing true also clears disk-cached files, so each setContent call loads the link
        // without cached content.
        binding.webView.clearCache(true)
        val webSettings = binding.webView.settings
        // JavaScript must be on for the page to call Android.dismiss().
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Page scripts see this object as window.Android; only methods annotated with
        // @JavascriptInterface can be called from them, so hideWebView is reachable only from
        // Kotlin.
        binding.webView.addJavascriptInterface(object : Any() {
            private fun hideWebView(binding: WebViewLayoutBinding, dialog: MessageHtmlDialog) {
                binding.webView.visibility = View.GONE
                dialog.progressScreenHandler.hideProgressBar()
            }

            @JavascriptInterface
            fun dismiss() {
                // Interface calls arrive on a WebView background thread, so the dismissal and the
                // view changes are posted to the main thread.
                val uiHandler = Handler(Looper.getMainLooper())
                uiHandler.post {
                    this@MessageHtmlDialog.dismiss()
                    // After the dialog closes, this also hides the WebView and the progress bar.
                    hideWebView(webBinding, this@MessageHtmlDialog)
                }
            }
        }, "Android")
        val webViewClient = object : WebViewClient() {
            private fun showingMessage(): String = "Showing progress screen"

            private fun hidingMessage(): String = "Hiding progress screen"

            // This runs for each finished load; it undoes the progress bar shown in onPageStarted
            // and reveals the content.
            override fun onPageFinished(view: WebView, url: String) {
                progressScreenHandler.hideProgressBar()
                logger.info(
                    message = { hidingMessage() },
                    tag = TAG
                )
                binding.container.visibility = View.VISIBLE
                val window = alertDialog.window

                // Update window
                window?.run {
                    val layoutParams = attributes
                    // The width is 95% of the screen width, truncated to an int: a 1080 px wide
                    // screen gives 1026 px.
                    layoutParams.width =
                        (AndroidUtils.getScreenWidth(binding.container.context) * 0.95f).toInt()
                    // Assigning attributes back is what applies the changed width to the window.
                    attributes = layoutParams
                    // In resize mode the window shrinks when the keyboard opens, so inputs on the
                    // page can stay in view.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    binding.webView.settings.loadWithOverviewMode = true
                    binding.webView.settings.useWideViewPort = true
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (!skipProgress) {
                    progressScreenHandler.showProgressBar()
                }
                logger.info(
                    message = { showingMessage() },
                    tag = TAG
                )
            }
        }
        // The client is set before loadUrl so that the first load's onPageStarted and
        // onPageFinished reach it.
        binding.webView.webViewClient = webViewClient
        binding.webView.loadUrl(message.htmlLink)
    }

    companion object {
        /**
         * This is passed to the base class constructor as a function reference, which is how the
         * WebView layout gets inflated.
         */
        private fun inflateBinding(layoutInflater: LayoutInflater): WebViewLayoutBinding {
            val binding: WebViewLayoutBinding =
                WebViewLayoutBinding.inflate(layoutInflater)
            return binding
        }
    }
}
