/*
 * Implements the drawer contract by turning each request into a deep link object and handing it to
 * the shared navigator. Most methods pass the caller's source along, while RaldeVo, payments and
 * privacy policy navigate without one. Wallet requests are rebuilt into a new link, and the
 * privacy policy link is assembled from a localized title and a configured URL.
 */
package app.presentation.factories

import analytics5.ResourceProvider
import android.content.Context
import app.deeplink2.EarningsDeepLink
import app.deeplink2.HtmlDeepLink
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.DocumentListDeepLink
import app.deeplink2.EarningsTransparencyDeepLink as GarvoLorDeepLink
import app.deeplink2.RaldeVoDeepLink
import app.deeplink2.PaymentsDeepLink
import app.deeplink2.ProfileDeepLink as ProfileContainerDeepLink
import app.deeplink2.ReferAndEarnDeepLink
import app.deeplink2.WalletDeepLink
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import kotlinx.coroutines.launch
import root.config.RootConfigUrls

/**
 * Handles launching activities for items on the drawer
 */
class DrawerItemsLauncherImpl(
    private val activity: BaseActivity,
    private val resourceProvider: ResourceProvider,
    private val redirectionUrlBuilder: RootConfigUrls,
    private val resolvedDeepLinkNavigator: DeepLinkNavigator<DeepLink>
) : DrawerItemsLauncher {


    /**
     * Built on each call, so the title comes from the current string resources and the URL is read
     * from the config object at that moment.
     */
    private fun createPrivacyPolicyItem() : HtmlDeepLink {
        return HtmlDeepLink(
            title = resourceProvider.getString(R.string.privacy_policy),
            url = redirectionUrlBuilder.privacyPolicyUrl
        )
    }

    override suspend fun launchProfileContainer(source: String) {
        resolvedDeepLinkNavigator.navigate(ProfileContainerDeepLink, source)
    }

    override suspend fun launchReferAndEarn(source: String) {
        resolvedDeepLinkNavigator.navigate(ReferAndEarnDeepLink, source)
    }

    override suspend fun launchRaldeVo() {
        resolvedDeepLinkNavigator.navigate(RaldeVoDeepLink)
    }
    private suspend fun navigateWithDeepLink(
        resolvedDeepLink: WalletDeepLink?,
        source: String?
    ) {
        // The new link carries only the incoming link's followUpEvent, and a null incoming link
        // yields a link whose followUpEvent is null.
        val deepLink = WalletDeepLink(followUpEvent = resolvedDeepLink?.followUpEvent)
        resolvedDeepLinkNavigator.navigate(deepLink, source)
    }

    override suspend fun launchWallet(context: Context, walletDeepLink: WalletDeepLink?, source: String) {
        navigateWithDeepLink(walletDeepLink, source)
    }

    override suspend fun launchEarnings(source: String, orderId: String?) {
        // orderId, null by default, is passed into the link as is.
        resolvedDeepLinkNavigator.navigate(EarningsDeepLink(orderId), source)
    }

    override suspend fun launchPayments() {
        resolvedDeepLinkNavigator.navigate(PaymentsDeepLink)
    }

    override suspend fun launchDocumentList(context: Context, source: String) {
        resolvedDeepLinkNavigator.navigate(DocumentListDeepLink, source)
    }

    override suspend fun launchPrivacyPolicy() {
        // Navigation runs in a new coroutine on the activity's scope, so this call returns without
        // waiting for it to finish.
        activity.launch {
            resolvedDeepLinkNavigator.navigate(createPrivacyPolicyItem())
        }
    }

    override suspend fun launchGarvoLor(source: String) {
        resolvedDeepLinkNavigator.navigate(GarvoLorDeepLink, source)
    }

}
