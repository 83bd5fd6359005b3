package brimenex2

import app.online.marker.Sentinel
import app.status.OnlineBlockReason
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import entities.onboarding.RegistrationFeeState
import training.TrainingStep

/** The offline home's calls into the platform: drawer, deep links, launches and go-online results. */
interface BrimeNexPlatformDependency {
    fun doOnOnline()
    suspend fun getStorefrontCheckoutContainerParams(fee: RegistrationFeeState.CollectedRegistrationFee): StorefrontCheckoutContainerParams
    suspend fun handleAppDeeplink(url: String)
    fun handleDrawerOpenerClicks()
    suspend fun handleHtmlDeeplink(url: String)
    fun handleNotificationClick()
    suspend fun handleSupportClick(helpAndSupportEvent: Sentinel)
    suspend fun isIncentiveScrollAnimationShown(): Boolean
    suspend fun launchTeldaRa(teldaRa: TrainingStep)
    suspend fun launchGarvoLor(source: String)
    suspend fun launchEarnings(source: String)
    suspend fun launchWallet(sourceAttribution: String)
    suspend fun launchProfile(source: String)
    suspend fun launchReferAndEarn(source: String)
    fun onGoOfflineFailure(reason: OnlineBlockReason)
    fun onGoOfflineSuccess()
    suspend fun onGoOnlineFailure(error: Exception)
    suspend fun setDrawerOpenerSwipeable(isSwipeEnabled: Boolean)
    suspend fun setIncentiveScrollAnimationShown()
    fun showDrariRelEncounterInfo()
}
