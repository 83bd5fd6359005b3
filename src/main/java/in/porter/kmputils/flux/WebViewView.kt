/*
 * Hosts a web page inside a LinearLayout and acts as its WebViewPresenter. After inflation, it
 * wires the toolbar back button and the page's script callback into one dismiss channel, which
 * didDismiss exposes as a Flow. It also configures the WebView with a progress-reporting client
 * and zoom, then mirrors the client's loading state onto a progress bar. load and the progress
 * updates run on the main thread through the view's own scope.
 */
package `in`.porter.kmputils.flux

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import common.android.base.ui.extensions.views.setVisible
import `in`.porter.kmputils.flux.components.webview.view.WebViewPresenter
import `in`.porter.kmputils.flux.components.webview.view.WebViewVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class WebViewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), WebViewPresenter, CoroutineScope {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * With capacity 1, each didDismiss collector gets its own subscription, and dismiss events
     * sent while nobody collects are lost.
     */
    private val dismissChannel: BroadcastChannel<Unit> = BroadcastChannel(1)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun didDismiss(): Flow<Unit> {
        return dismissChannel.asFlow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<ImageView>(R.id.toolbarBack).setOnClickListener {
            dismissChannel.offer(Unit)
        }
        // The view must be inflated with an Activity context, or this cast throws
        // ClassCastException.
        val client = ProgressWebViewClient(context as Activity)
        findViewById<WebView>(R.id.ribWebView).apply {
            webViewClient = client
            addJavascriptInterface(CallbackInterface(), "Android")
        }.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = true
        }

        // Each loading value is passed to setVisible, showing or hiding the bar for as long as the
        // scope lives.
        launch {
            client.loadingFlow().collect {
                findViewById<ProgressBar>(R.id.ribWebViewProgressbar).setVisible(it)
            }
        }
    }

    override fun load(url: String) {
        // Launching on the Main scope keeps loadUrl on the UI thread whichever thread calls load;
        // onFinishInflate must already have run.
        launch {
            findViewById<WebView>(R.id.ribWebView).loadUrl(url)
        }
    }

    override fun render(vm: WebViewVM) {
        findViewById<TextView>(R.id.toolbar_title).apply {
            text = vm.title
        }
    }

    // Exposed to the page's JavaScript under the name "Android".
    inner class CallbackInterface {
        @JavascriptInterface
        fun dismiss() {
            dismissChannel.offer(Unit)
        }
    }
}
