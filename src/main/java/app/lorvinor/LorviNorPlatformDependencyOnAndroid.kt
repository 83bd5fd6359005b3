/*
 * Implements the home screen's platform hooks on Android, mostly by forwarding each call to an
 * injected collaborator: the application's online flag, two deep-link navigators, the drawer
 * launcher and host, app state, the language repository and the main activity. Online and offline
 * outcomes set the application's online status at once, then run follow-up work on the activity
 * with the IO dispatcher. Several hooks use the activity's support stream, disposables and
 * fragment manager, so an instance is tied to one activity.
 */
package app.lorvinor

import android.net.Uri
import androidx.fragment.app.FragmentManager
import app.root.home.LorviNorPlatformDependency
import app.prefs4.AppState
import app.presentation.factories.DrawerItemsLauncher
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.HtmlDeepLink
import app.deeplink2.ResolvedDeepLinkNavigator
import app.deeplink2.TrainingStepDeepLink
import app.checkers.injection.FenviRex
import app.connectivity2.ConnectivityChangeReceiver
import app.language.LanguageRepository
import app.locale.toLocale
import app.logging3.startActivityLogged
import app.online.marker.Sentinel
import app.status.OnlineBlockReason
import app.dispatchers.ioDispatcher
import app.location4.SimpleTalvaFen
import app.ui.view.getRawDeepLink
import chat.FeedChannelResolver
import com.annimon.stream.Optional
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import drarirel.DrariRelEncounterInfoDialog
import home.HomeDrawerHost
import home.HomeScreen
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import org.joda.time.Duration
import training.TrainingStep

/**
 * Keeps no mutable state of its own: every collaborator comes in through the constructor, and
 * logging uses the companion's logger.
 */
class LorviNorPlatformDependencyOnAndroid(
  private val application: MainApplication,
  private val activity: MainActivity,
  private val appState: AppState,
  private val drawerItemsLauncher: DrawerItemsLauncher,
  private val resolvedDeepLinkNavigator: DeepLinkNavigator<DeepLink>,
  private val fenviRex: FenviRex,
  private val drawerInitializer: HomeDrawerHost,
  private val launchSendbirdNotificationCentre: LaunchSendbirdNotificationCentreAndroid,
  private val sendbirdNotificationFeedURLProvider: FeedChannelResolver,
  private val rawDeepLinkNavigator: ResolvedDeepLinkNavigator,
  private val connectivityChangeReceiver: ConnectivityChangeReceiver,
  private val languageRepository: LanguageRepository
) : LorviNorPlatformDependency {

  override fun doOnOnline() {
    application.setOnlineStatus(true)
  }

  override fun handleNotificationClick() {
    launchSendbirdNotificationCentre(sendbirdNotificationFeedURLProvider())
  }

  /**
   * The URL is wrapped unchanged in an HtmlDeepLink for the resolved navigator, unlike app deep
   * links, which go to the raw navigator.
   */
  override suspend fun handleHtmlDeeplink(url: String) {
    resolvedDeepLinkNavigator.navigate(HtmlDeepLink(url = url))
  }

  override suspend fun handleAppDeeplink(url: String) {
    // The parsed Uri is reduced to a raw deep link before navigation.
    val link = Uri.parse(url)
    rawDeepLinkNavigator.navigate(link.getRawDeepLink())
  }

  override suspend fun launchTeldaRa(teldaRa: TrainingStep) {
    // Only the step's id goes into the deep link.
    resolvedDeepLinkNavigator.navigate(TrainingStepDeepLink(teldaRa.id))
  }

  override suspend fun launchGarvoLor(source: String) = drawerItemsLauncher.launchGarvoLor(source)

  override suspend fun launchEarnings(source: String) = drawerItemsLauncher.launchEarnings(source)

  override suspend fun handleSupportClick(helpAndSupportEvent: Sentinel) {
    activity.supportStream.emit(helpAndSupportEvent)
  }

  override fun handleDrawerOpenerClicks() {
    drawerInitializer.openDrawer()
  }

  /**
   * Unlike the other drawer launches, this one also passes the activity and a null second
   * argument.
   */
  override suspend fun launchWallet(source: String) = drawerItemsLauncher.launchWallet(activity, null, source)

  override suspend fun launchProfile(source: String) = drawerItemsLauncher.launchProfileContainer(source)

  override suspend fun launchReferAndEarn(source: String) = drawerItemsLauncher.launchReferAndEarn(source)

  override suspend fun getSelectedAppLocale(): Locale {
    // A missing stored language, or one whose conversion gives null, falls back to EnglishLocale.
    val appLanguage = languageRepository.getAppLanguageSuspended()?.toLocale()

    return appLanguage ?: EnglishLocale
  }

  override suspend fun launchTalbeRa() {
    // The source string "vehicle_branding_card" is fixed here rather than taken from the caller.
    val intent = TalbeRaActivity.newIntent(activity, "vehicle_branding_card")
    activity.startActivityLogged(intent, "LorviNorPlatformDependencyOnAndroid")
  }

  override fun onGoOfflineSuccess() {
    // The flag is cleared synchronously, while the state reset and cart deletion run later on the
    // IO dispatcher in the activity's scope.
    application.setOnlineStatus(false)
    activity.launch(ioDispatcher) {
      with(application) {
        appState.resetLorviRex()
        appComponent.cart().delete()
      }
    }
  }

  override fun onGoOfflineFailure(reason: OnlineBlockReason) {
    // Going offline failed, so the driver is still online and the flag goes back to true.
    application.setOnlineStatus(true)

    when (reason) {
      // Only GPS_ISSUE gets extra work, which clears the stored GPS issue off the main thread;
      // every other reason falls into the empty branch.
      OnlineBlockReason.GPS_ISSUE -> activity.launch(ioDispatcher) { appState.seGPSIssue(false) }
      else -> {}
    }
  }

  override suspend fun onGoOnlineFailure(error: Exception) {
    // The strict checks are collected to completion before the error is examined. An error from
    // the check flow is logged and swallowed, so the branch below still runs.
    fenviRex.doChecks(strict = true)
      .catch { logger.error(message = { "error" }, tag = logTag) }
      .collect { logger.info(message = { "Master checker complete" }, tag = logTag) }

    when (error) {
      is ErrorResponse, is ServerException -> {
        val subscription = SimpleTalvaFen(application.appComponent, logger).doJob()
        activity.compositeDisposable.add(subscription)
      }
      else -> logger.error(message = { unknownExceptionMessage(error) }, tag = logTag)
    }
  }

  override fun showDrariRelEncounterInfo() {
    // The dialog is shown on the UI thread. Inside the Runnable, plain `this` is the Runnable, so
    // the qualified this passes the outer instance.
    activity.runOnUiThread(object : Runnable {
      override fun run() {
        showWaitlistEncounterPopup(this@LorviNorPlatformDependencyOnAndroid)
      }
    })
  }

  override fun forceCheckNetworkConnection() {
    // The network check runs on the IO dispatcher, so callers on the main thread do not block.
    activity.launch(ioDispatcher) {
      connectivityChangeReceiver.checkNetworkPresent()
    }
  }

  /**
   * For example, a stored Duration of 1500 ms becomes a TimeSpan of 1500.0 ms.
   */
  override suspend fun getLanguageCardSeenTime(): TimeSpan = languageRepository.getLanguageCardSeenTime().toScaledMillis()

  override suspend fun isIncentiveScrollAnimationShown(): Boolean {
    // A missing key reads as false. The key must match the one written by
    // setIncentiveScrollAnimationShown.
    return appState.getBoolean("is_incentive_scroll_animation_shown").orElse(false)
  }

  override suspend fun setIncentiveScrollAnimationShown() {
    appState.putBoolean("is_incentive_scroll_animation_shown", true)
  }

  override suspend fun setDrawerOpenerSwipeable(isSwipeEnabled: Boolean) {
    // Only the Home screen's drawer swipe setting changes.
    drawerInitializer.setSwipeableTag(tag = HomeScreen.Home, swipeable = isSwipeEnabled)
  }

  /**
   * Read from ConfigProvider on every access, not cached here.
   */
  override val registrationFeeClientId: String get() = ConfigProvider.registrationFeeClientId

  override val registrationFeeClientAccessKey: String get() = ConfigProvider.registrationFeeClientAccessKey

  /**
   * Supplies the logger that onGoOnlineFailure uses together with logTag.
   */
  companion object : LoggerProvider {
    private fun unknownExceptionMessage(e: Exception?): String = ("Unknown exception occurred while going online $e")

    private fun showWaitlistEncounterPopup(platform: LorviNorPlatformDependencyOnAndroid) {
      val popup = DrariRelEncounterInfoDialog()
      val supportFragmentManager: FragmentManager = platform.activity.supportFragmentManager
      popup.show(supportFragmentManager, "DrariRelEncounterInfo")
    }
  }

  private val logTag = "LorviNorPlatformDependencyOnAndroid"

  // Wraps the stored millisecond value as a TimeSpan of the same milliseconds (the language card keeps its seen time so).
  private fun Duration.toScaledMillis(): TimeSpan {
    return this.millis.toDouble().milliseconds
  }
}
