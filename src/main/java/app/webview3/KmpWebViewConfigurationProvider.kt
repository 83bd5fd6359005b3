package app.webview3

import app.analytics8.AnalyticsEventRecorder
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.prefs4.AppState
import web.browser.WebBrowser
import app.clipboard.CopyAction
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import app.dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging3.startActivityLogged
import nudge3.PlatformNudgeManager
import phoneCall.CallCustomerCare
import app.di.factories5.TwaLauncher

/**
 * [KmpWebViewConfigurationProvider] exposes following properties for JavaScript interface.
 *
 * ### `app.webview3.PartnerAppInterface.shareText()`
 * This function lets user to share some text on the phone.
 * return: None
 *
 * ### `app.webview3.PartnerAppInterface.launchExternalUrl()`
 * This function lets user to launch some URL in external application.
 * return: None
 *
 * ### `app.webview3.PartnerAppInterface.launchUrlInTwa()`
 * This function lets user to launch some URL in a twa.
 * return: None
 *
 * ### `app.webview3.PartnerAppInterface.callCustomerCare()`
 * This function lets user contact customer care.
 * return: None
 *
 * ### `app.webview3.PartnerAppInterface.copyToClipboard()`
 * This function lets user to copy the text on phone clipboard.
 * return: None
 *
 * ### `app.webview3.PartnerAppInterface.logAnalyticsEvent(Json)`
 * This function lets user to log analytics data.
 * return: None
 *
 * ### `app.webview3.PartnerAppInterface.goBack()`
 * This function lets user to return to the parent screen.
 * return: None
 */

class KmpWebViewConfigurationProvider(
    private val appState: AppState,
    private val appCompatActivity: AppCompatActivity,
    private val copyToClipboard: CopyAction,
    private val webBrowser: WebBrowser,
    private val callCustomerCare: CallCustomerCare,
    private val twaLauncher: TwaLauncher,
    internal val platformNudgeManager: PlatformNudgeManager,
    internal val publishWebViewEvent: AnalyticsEventRecorder,
    private val authRepository: AuthRepository,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
) : CoroutineScope {

    private val scope: CoroutineScope = CoroutineScope(
        DispatcherProvider.ioDispatcher +
        coroutineExceptionHandler +
        SupervisorJob(),
    )

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val configuration: (WebView) -> Unit
        get() = { webView ->
            webView.addJavascriptInterface(partnerAppInterface, "PartnerAppInterface")
        }

    private val partnerAppInterface = object {
        private fun navigateBack(provider: KmpWebViewConfigurationProvider) {
            provider.appCompatActivity.onBackPressed()
        }

        private fun invokeCustomerCare(provider: KmpWebViewConfigurationProvider) {
            provider.callCustomerCare.invokeV2().subscribe()
        }

        @JavascriptInterface
        fun launchExternalUrl(url: String) {
            webBrowser.launch(url)
        }

        @JavascriptInterface
        fun launchUrlInTwa(url: String) {
            twaLauncher.launch(url)
        }

        @JavascriptInterface
        fun goBack() {
            appCompatActivity.runOnUiThread { navigateBack(this@KmpWebViewConfigurationProvider) }
        }

        @JavascriptInterface
        fun callCustomerCare() {
            appCompatActivity.runOnUiThread { invokeCustomerCare(this@KmpWebViewConfigurationProvider) }
        }

        @JavascriptInterface
        fun copyToClipboard(copyContent: String) {
            copyToClipboard.invoke(copyContent)
        }

        @JavascriptInterface
        fun shareText(message: String) {
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_TEXT, message)
            share.type = "text/plain"
            appCompatActivity.startActivityLogged(
                Intent.createChooser(share, "Share"),
                "KMPWebViewConfigurationProvider",
            )
        }

        @JavascriptInterface
        fun logIxtelinEvent(event: String) {
            launch {
                // Log Ixtelin event
                this@KmpWebViewConfigurationProvider.platformNudgeManager.triggerEvent("webView_$event")
            }
        }

        @JavascriptInterface
        fun logAnalyticsEvent(eventInfo: String) {
            launch {
                this@KmpWebViewConfigurationProvider.publishWebViewEvent(eventInfo)
            }
        }
    }

    /**
     * Convenience function for attaching auth headers to appropriate requests.
     */
    suspend fun getAuthHeaders(): Map<String, String> {
        val role = authRepository.getPrimaryRole().orElseThrow(PrimaryRoleSupplier)
        val authToken = appState.getAuthToken()
        return mapOf(
            "authtoken" to authToken,
            "roleuuid" to role.id,
            "roletoken" to role.authToken,
            "roletype" to role.type.name,
        )
    }

    companion object
}
