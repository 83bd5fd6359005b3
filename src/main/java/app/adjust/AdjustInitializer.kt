/*
 * Configures and starts the Adjust SDK and passes incoming deep links to it. init builds the
 * config only when called, choosing the sandbox or production environment from the staging build
 * flag, applying the URL strategy from the deeplink provider, and routing deferred deep links
 * through the resolver. handleActivityNewIntent forwards an activity intent's data URI to Adjust.
 */
package app.adjust

import android.content.Intent
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.deeplink2.DeepLinkResolver
import app.ui.view.getRawDeepLink
import deeplink.DeeplinkProvider
import deeplink.toAdjustDeeplink
import javax.inject.Provider

class AdjustInitializer(
    private val application: MainApplication,
    private val resolveDeepLink: Provider<DeepLinkResolver>,
    private val adjustUrlConfigProvider: Provider<DeeplinkProvider>,
) {

    private fun buildAdjustConfig(): AdjustConfig {
        // Both providers are resolved with get() only while building the config, not at
        // construction.
        val adjustUrlConfig = adjustUrlConfigProvider.get().invoke()
        return AdjustConfig(application.applicationContext, ConfigProvider.adjustAppToken, getAdjustEnvironment()).apply {
            setLogLevel(LogLevel.VERBOSE)
            setOnDeferredDeeplinkResponseListener { uri -> handleDeferredDeeplink(uri) }
            setUrlStrategy(adjustUrlConfig.domains, adjustUrlConfig.useSubdomains, adjustUrlConfig.isDataResidency)
        }
    }

    private fun handleDeferredDeeplink(uri: Uri): Boolean {
        // Yields true only when the resolver returns a non-null result for the raw link, and that
        // Boolean is the listener's reply to Adjust.
        return resolveDeepLink.get().invoke(uri.getRawDeepLink()) != null
    }

    private fun getAdjustEnvironment(): String {
        return if (application.appComponent.buildConfigUtil().isStaging()) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
    }

    fun handleActivityNewIntent(intent: Intent) {
        // An intent with no data URI is ignored.
        val uri = intent.data ?: return
        Adjust.processDeeplink(uri.toAdjustDeeplink(), application.applicationContext)
    }

    fun init() {
        Adjust.initSdk(buildAdjustConfig())
    }
}
