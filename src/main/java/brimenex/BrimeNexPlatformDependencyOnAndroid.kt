/*
 * Implements the Android side of BrimeNexPlatformDependency by forwarding each callback to
 * MainApplication, MainActivity, the drawer host and launcher, the two deep-link navigators, the
 * Sendbird launcher or the persisted AppState. Online status is written to MainApplication when
 * going online, after a successful offline and again after a failed offline. Most suspend methods
 * run on the caller's dispatcher, but launchWallet switches to the main dispatcher. The offline
 * handlers launch their storage work through the activity on the IO dispatcher.
 */
package brimenex

import android.net.Uri
import app.checkers.injection.FenviRex
import app.dispatchers.DispatcherProvider
import app.data.AppUser
import app.location4.SimpleTalvaFen
import app.online.marker.Sentinel
import app.payment2.PaymentClientAuthParams
import app.prefs4.AppState
import app.presentation.factories.DrawerItemsLauncher
import app.shared.model.AppFlow
import app.status.OnlineBlockReason
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import app.ui.view.getRawDeepLink
import chat.FeedChannelResolver
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.HtmlDeepLink
import app.deeplink2.ResolvedDeepLinkNavigator
import app.deeplink2.TrainingStepDeepLink
import entities.onboarding.RegistrationFeeState
import drarirel.DrariRelEncounterInfoDialog
import home.HomeDrawerHost
import home.HomeScreen
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import brimenex2.BrimeNexPlatformDependency
import root.config.TeldeNia
import training.TrainingStep

class BrimeNexPlatformDependencyOnAndroid(
  private val application: MainApplication,
  private val activity: MainActivity,
  private val drawerItemsLauncher: DrawerItemsLauncher,
  private val resolvedDeepLinkNavigator: DeepLinkNavigator<DeepLink>,
  private val fenviRex: FenviRex,
  private val drawerInitializer: HomeDrawerHost,
  private val launchSendbirdNotificationCentre: LaunchSendbirdNotificationCentreAndroid,
  private val sendbirdNotificationFeedURLProvider: FeedChannelResolver,
  private val appState: AppState,
  private val rawDeepLinkNavigator: ResolvedDeepLinkNavigator,
  private val getAppUser: TeldeNia
) : BrimeNexPlatformDependency {

  companion object : LoggerProvider

  private val logTag = "BrimeNexPlatformDependencyOnAndroid"

  /**
   * Builds a new credentials object from ConfigProvider on every call.
   */
  private fun getRegistrationFeeParams(): PaymentClientAuthParams {
    val config = ConfigProvider
    return PaymentClientAuthParams(
      clientId = config.registrationFeeClientId,
      clientAccessKey = config.registrationFeeClientAccessKey
    )
  }

  override fun doOnOnline() {
    application.setOnlineStatus(true)
  }

  /**
   * The cast of getAppUser() to AppUser throws ClassCastException if another type is returned. The
   * fee's waitlistId becomes customerRefNo, and the flow name is always UNDEFINED_FLOW.
   */
  override suspend fun getStorefrontCheckoutContainerParams(fee: RegistrationFeeState.CollectedRegistrationFee):
    StorefrontCheckoutContainerParams {

    return StorefrontCheckoutContainerParams(
      storefrontAppUser = (getAppUser() as AppUser).toStorefrontAppUser(),
      inventoryId = fee.inventoryId,
      merchantId = fee.merchantId,
      customerRefNo = fee.waitlistId,
      clientAuthParams = getRegistrationFeeParams(),
      flowName = AppFlow.UNDEFINED_FLOW
    )
  }

  /**
   * The URL is parsed into a Uri and its raw deep link goes to rawDeepLinkNavigator. HTML links
   * take the other navigator below.
   */
  override suspend fun handleAppDeeplink(url: String) {
    rawDeepLinkNavigator.navigate(Uri.parse(url).getRawDeepLink())
  }

  override fun handleDrawerOpenerClicks() {
    drawerInitializer.openDrawer()
  }

  override suspend fun handleHtmlDeeplink(url: String) {
    resolvedDeepLinkNavigator.navigate(HtmlDeepLink(url = url))
  }

  override fun handleNotificationClick() {
    launchSendbirdNotificationCentre(sendbirdNotificationFeedURLProvider())
  }

  override suspend fun handleSupportClick(helpAndSupportEvent: Sentinel) {
    activity.supportStream.emit(helpAndSupportEvent)
  }

  /**
   * Returns false when the key was never stored. setIncentiveScrollAnimationShown writes true
   * under the same key, and nothing in this class clears it.
   */
  override suspend fun isIncentiveScrollAnimationShown(): Boolean {
    return appState.getBoolean("is_incentive_scroll_animation_shown")
      .orElse(false)
  }

  override suspend fun launchTeldaRa(teldaRa: TrainingStep) {
    resolvedDeepLinkNavigator.navigate(TrainingStepDeepLink(teldaRa.id))
  }

  override suspend fun launchGarvoLor(source: String) {
    drawerItemsLauncher.launchGarvoLor(source)
  }

  override suspend fun launchEarnings(source: String) {
    drawerItemsLauncher.launchEarnings(source)
  }

  override suspend fun launchProfile(source: String) = drawerItemsLauncher.launchProfileContainer(source)

  override suspend fun launchReferAndEarn(source: String) = drawerItemsLauncher.launchReferAndEarn(source)

  /**
   * Switches to the main dispatcher because the activity is passed as the launch context. No
   * wallet deep link is forwarded.
   */
  override suspend fun launchWallet(sourceAttribution: String) {
    withContext(DispatcherProvider.mainDispatcher) {
      drawerItemsLauncher.launchWallet(
        context = activity,
        source = sourceAttribution,
        walletDeepLink = null
      )
    }
  }

  /**
   * A failed offline attempt leaves the user online, so the status is restored to true. Only
   * GPS_ISSUE also clears the stored GPS issue flag on the IO dispatcher; every other reason just
   * restores the status.
   */
  override fun onGoOfflineFailure(reason: OnlineBlockReason) {
    application.setOnlineStatus(true)
    when (reason) {
      OnlineBlockReason.GPS_ISSUE -> {
        activity.launch(DispatcherProvider.ioDispatcher) { appState.seGPSIssue(false) }
      }
      else -> {}
    }
  }

  /**
   * The status is set to false at once. The state reset and cart deletion run asynchronously, so
   * this returns before they finish.
   */
  override fun onGoOfflineSuccess() {
    application.setOnlineStatus(false)
    activity.launch(DispatcherProvider.ioDispatcher) {
      appState.resetLorviRex()
      application.appComponent.cart().delete()
    }
  }

  /**
   * Collects the strict checks to completion before handling the error. The catch logs a failure
   * instead of rethrowing it, and each emission logs completion. Server-side errors then start a
   * SimpleTalvaFen job whose disposable joins the activity's compositeDisposable; any other
   * exception is only logged.
   */
  override suspend fun onGoOnlineFailure(error: Exception) {

    fenviRex.doChecks(strict = true)
      .catch {
        logger.error(it, message = { "error" }, tag = logTag)
      }.collect {
        logger.info(message = { "Master checker complete" }, tag = logTag)
      }

    when (error) {
      is ServerException, is ErrorResponse -> {

        val talvaFen = SimpleTalvaFen(
          application.appComponent,
          logger
        )
        activity.compositeDisposable.add(talvaFen.doJob())
      }
      else -> logger.error(
        error,
        message = { "Unknown exception occurred while going online" },
        tag = logTag
      )
    }
  }

  /**
   * The swipe setting applies only to the drawer of HomeScreen.Home.
   */
  override suspend fun setDrawerOpenerSwipeable(isSwipeEnabled: Boolean) {
    drawerInitializer.setSwipeableTag(HomeScreen.Home, isSwipeEnabled)
  }

  override suspend fun setIncentiveScrollAnimationShown() {
    appState.putBoolean(
      "is_incentive_scroll_animation_shown",
      true
    )
  }

  /**
   * The dialog is shown from the UI thread because this method may be called off it. The tag names
   * the fragment in the support fragment manager.
   */
  override fun showDrariRelEncounterInfo() {
    activity.runOnUiThread {
      DrariRelEncounterInfoDialog()
        .show(activity.supportFragmentManager, "DrariRelEncounterInfo")
    }
  }
}
