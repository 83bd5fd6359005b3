/*
 * Platform side of the online home screen, handed unchanged to the interactor by the builder. It
 * covers screen launchers that mostly take a source string, app and HTML deeplink handlers, drawer
 * and network controls, stored flags such as the incentive scroll animation, and go online and
 * offline result callbacks. Suspend members can only be called from a coroutine.
 */
package app.root.home

import app.online.marker.Sentinel
import app.status.OnlineBlockReason
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.localization.Locale
import training.TrainingStep

interface LorviNorPlatformDependency {
    suspend fun getSelectedAppLocale(): Locale
    fun handleNotificationClick()
    fun handleDrawerOpenerClicks()
    suspend fun setDrawerOpenerSwipeable(isSwipeEnabled: Boolean)
    suspend fun launchEarnings(source: String)
    suspend fun launchGarvoLor(source: String)
    suspend fun launchWallet(source: String)
    suspend fun launchTeldaRa(teldaRa: TrainingStep)
    suspend fun handleSupportClick(helpAndSupportEvent: Sentinel)
    suspend fun handleAppDeeplink(url: String)
    suspend fun handleHtmlDeeplink(url: String)
    val registrationFeeClientId: String
    val registrationFeeClientAccessKey: String
    suspend fun launchTalbeRa()
    suspend fun launchProfile(source: String)
    suspend fun launchReferAndEarn(source: String)
    fun forceCheckNetworkConnection()
    /**
     * Returns a nullable TimeSpan, so callers must handle null.
     */
    suspend fun getLanguageCardSeenTime(): TimeSpan?
    suspend fun isIncentiveScrollAnimationShown(): Boolean
    suspend fun setIncentiveScrollAnimationShown()
    fun onGoOfflineFailure(reason: OnlineBlockReason)
    fun onGoOfflineSuccess()
    suspend fun onGoOnlineFailure(error: Exception)
    fun doOnOnline()
    fun showDrariRelEncounterInfo()
}
