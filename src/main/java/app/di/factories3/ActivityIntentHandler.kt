/*
 * Routes intents delivered to the main activity by their action string. Each recognised action
 * does one of these: opens a screen (deep link, drawer item, chat, notification centre), shows a
 * settings error screen through the shared error nav controller, requests permissions, or forces
 * the partner offline. onNewIntent is the only public entry point. It logs the action, optionally
 * records analytics and runs the matching branch; branches that don't return early then pass the
 * intent to the Adjust initializer. Several branches launch coroutines on the activity that read
 * the online status and current order id before going offline. Exceptions thrown directly in
 * onNewIntent are caught and logged; failures inside launched coroutines fall outside that try
 * block.
 */
package app.di.factories3

import android.content.Intent
import android.os.Bundle
import app.adjust.AdjustInitializer
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics5.AnalyticsTracker
import analytics5.Cart
import analytics5.JsonMapper
import analytics5.ProgressBarController
import app.apkinstaller.ApkInstallerIntentHandler
import app.callbacks2.CustomMessageCallback
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.RawDeepLink
import app.dispatchers.DispatcherProvider
import app.extensions.getCurrentWaypoint
import app.localization2.LocalizationRepository
import app.offline.ForceOfflineController
import app.permissions.location.LocationPermissionRequester
import app.presentation.factories.DrawerItemsLauncher
import app.status.OnlineBlockReason
import app.ui.view.getRawDeepLink
import androidx.core.app.ActivityCompat
import chat.FeedChannelResolver
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.util.PermissionRequest
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker
import com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker
import com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker
import com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker
import drivers.status.OnlineStatusRepository
import analytics.events6.OrderNotificationTracker
import dagger.Lazy as Provider
import language.LocaleManager
import logger.android.LoggerProvider
import fenvirex.error2.MasterCheckErrorNavController
import notification.SendbirdNotificationHandler
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import `in`.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid
import orderflow.waypoints.getCustomMessageType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Collaborators typed as Provider are dagger.Lazy instances, so each one is only resolved by get()
 * when a branch actually needs it. The rest are used as given.
 */
class ActivityIntentHandler(
    private val activity: MainActivity,
    private val application: MainApplication,
    private val objectMapper: JsonMapper,
    private val analyticsManager: Provider<AnalyticsTracker>,
    private val autoTimeChecker: Provider<AutoTimeChecker>,
    private val overlayPermissionChecker: Provider<OverlayPermissionChecker>,
    private val internetConnectionChecker: Provider<InternetConnectionChecker>,
    private val airplaneChecker: Provider<AirplaneChecker>,
    private val locationAccuracyChecker: Provider<LocationAccuracyChecker>,
    private val postNotificationPermissionChecker: Provider<PostNotificationChecker>,
    private val drawerItemsLauncher: Provider<DrawerItemsLauncher>,
    private val masterCheckErrorNavController: Provider<MasterCheckErrorNavController>,
    private val deepLinkNavigator: Provider<DeepLinkNavigator<RawDeepLink>>,
    private val apkInstallerIntentHandler: Provider<ApkInstallerIntentHandler>,
    private val adjustManager: Provider<AdjustInitializer>,
    private val launchChat: Provider<CustomMessageCallback>,
    private val cart: Provider<Cart>,
    private val launchNotificationCentreAndroid: Provider<LaunchSendbirdNotificationCentreAndroid>,
    private val mutableSendbirdNotificationRepo: Provider<SendbirdNotificationHandler>,
    private val sendbirdNotificationFeedURLProvider: FeedChannelResolver,
    private val genericLocationPermissionRequester: LocationPermissionRequester,
    private val appLanguageRepository: LocaleManager,
    private val remoteConfigRepo: Provider<RemoteConfigRepo>,
    private val appConfigRepo: AppConfigProvider,
    private val stringsRepo: LocalizationRepository,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
    private val onlineStatusRepository: OnlineStatusRepository,
    private val progressScreenHandler: ProgressBarController,
    private val forceGoOfflineStream: Provider<ForceOfflineController>,
    private val activityIntentHandlerAnalytics: Provider<OrderNotificationTracker>,
) {

    // Deserialises the JSON string stored under the notification key into a Notification and
    // passes it to the activity with the flag set to true. A missing key is handed to the mapper
    // as null.
    private suspend fun handleNotificationAction(bundle: Bundle) {
        val notification = objectMapper.fromString<Notification>(
            bundle.getString("com.zenrevan.android.driverapp.notification_str"),
            Notification::class.java,
        )
        activity.onNewNotification(notification, true)
    }

    // Builds a PermissionRequest from JSON and asks the system for its permissions. The switch to
    // the main dispatcher keeps the Activity call on the UI thread. The result comes back to the
    // activity under request.requestCode.
    private suspend fun handleRequestPermissionAction(bundle: Bundle) {
        val request = objectMapper.fromString<PermissionRequest>(
            bundle.getString("permission_request_data"),
            PermissionRequest::class.java,
        )
        withContext(DispatcherProvider.mainDispatcher) {
            ActivityCompat.requestPermissions(activity, request.permissions, request.requestCode)
        }
    }

    // When the app config doesn't mandate the overlay permission, this returns without showing the
    // error screen or touching the online status.
    private suspend fun handleOverlayPermissionIssue() {
        if (!appConfigRepo.appConfig.shouldMandateOverlayPermission) return
        overlayPermissionChecker.get().showErrorRIB(masterCheckErrorNavController.get())
        // The returned Job is not awaited, so this function returns before the offline check
        // finishes.
        maybeMarkPartnerOffline()
    }

    // first() suspends until the online status stream emits. An empty order id counts as "no order
    // in progress", so a partner in the middle of an order stays online. After the offline reason
    // is emitted, the stream is cleared so the reason is not replayed to the next subscriber.
    private fun maybeMarkPartnerOffline(): Job {
        return activity.launch {
            // Only force offline when online and no order is in progress
            if (onlineStatusRepository.onlineStatusStream.first() == false) return@launch
            val orderId = activity.appState.getOrderId()
            if (orderId.isEmpty()) {
                progressScreenHandler.showProgressBar()
                logger.info({ "Force going offline due to overlay permission issue" }, TAG)
                forceGoOfflineStream.get().goForceOffline(OnlineBlockReason.OVERLAY_PERMISSION_ISSUE)
                forceGoOfflineStream.get().clearForceGoOfflineStream()
            }
        }
    }

    // A null action returns before analytics and Adjust handling. The analytics event is recorded
    // only when the remote config flag allows it.
    suspend fun onNewIntent(intent: Intent) {
        try {
            val action = intent.action
            logger.info({ "Received intent: $action" }, TAG)
            if (action == null) return
            if (remoteConfigRepo.get().remoteConfig.analyticEventsConfig.shouldRecordIntentReceived) {
                analyticsManager.get().recordIntentReceived(ActivityIntentHandler::class.java, action)
            }
            // Extras are read once here; only the notification_action and request_permission
            // branches use them.
            val extras = intent.extras

            // Branches that end in return skip the Adjust call at the bottom. The VIEW, unread
            // count, user acquired, settings error, GPS, overlay, popup and unhandled branches
            // fall through to it, as do zombie and request_permission when their input is present.
            when (action) {
                "android.intent.action.VIEW" -> {
                    // When the intent carries no raw deep link, nothing is navigated and an error
                    // is logged with the whole intent.
                    intent.getRawDeepLink()?.let { deepLinkNavigator.get().navigate(it) }
                        ?: logger.error(message = { "Expected deepLink not found for intent: $intent" }, tag = TAG)
                }

                "com.zenrevan.android.driverapp.sendbird_notification_centre_activity" -> {
                    // The feed resolver is invoked as a function, and its result is passed to the
                    // notification centre launcher.
                    launchNotificationCentreAndroid.get().invoke(sendbirdNotificationFeedURLProvider())
                    return
                }
                "com.zenrevan.android.driverapp.unread_count_change" -> {
                    // The drawer reset is emitted from a coroutine launched on the activity. Open
                    // is emitted only when the extra is true, and a missing extra counts as false.
                    activity.launch {
                        activity.drawerActionsStream.emit(HomeAction.ResetDrawerItems)
                    }
                    val unreadCountIncreased = intent.getBooleanExtra("unread_count_increased", false)
                    if (unreadCountIncreased) {
                        activity.drawerActionsStream.emit(HomeAction.Open)
                    }
                }
                "com.zenrevan.android.driverapp.user_acquired" -> activity.refreshGoOnlineStatus()
                "com.zenrevan.android.driverapp.logout" -> {
                    // Logout ends handling here, so Adjust never sees a logout intent.
                    activity.logout(null)
                    return
                }
                "com.zenrevan.android.driverapp.app_updater_complete" -> {
                    // AppUpdateChecker relaunches the app with this action when an update was downloaded while no
                    // MainActivity ran: the install is retried now.
                    application.appComponent.appUpdateChecker().checkForUpdate()
                    return
                }
                "com.zenrevan.android.driverapp.package_installed_action" -> {
                    apkInstallerIntentHandler.get().handle(intent)
                    return
                }

                "com.zenrevan.android.driverapp.notification_action" -> {
                    // Missing extras are logged as a warning instead of failing deserialisation.
                    extras?.let { handleNotificationAction(it) } ?: logger.warn({
                        "Bundle was null for action: $action"
                    }, TAG)
                    return
                }

                "com.zenrevan.android.driverapp.earnings" -> {
                    // order_id may be absent. The null is then passed unchanged both to the
                    // earnings launcher, with source "new_intent", and to the click analytics.
                    val orderId = intent.getStringExtra("order_id")
                    drawerItemsLauncher.get().launchEarnings("new_intent", orderId)
                    activityIntentHandlerAnalytics.get().recordCancelOrderNotificationClick(orderId)
                    return
                }

                "com.zenrevan.android.driverapp.wallet" -> {
                    drawerItemsLauncher.get().launchWallet(activity, null, "new_intent")
                    return
                }
                "com.zenrevan.android.driverapp.wallet_withdraw_training" -> {
                    // This action is recognised but not acted on; it only logs and returns.
                    logger.warn({ "Unhandled intent: $action" }, TAG)
                    return
                }

                "com.zenrevan.android.driverapp.timesettings_issue" -> autoTimeChecker.get().showErrorRIB(masterCheckErrorNavController.get())
                "com.zenrevan.android.driverapp.internet_connection_issue" -> internetConnectionChecker.get().showErrorRIB(masterCheckErrorNavController.get())
                "com.zenrevan.android.driverapp.airplane_issue" -> airplaneChecker.get().showErrorRIB(masterCheckErrorNavController.get())
                "com.zenrevan.android.driverapp.post_notification_permissions" -> postNotificationPermissionChecker.get().showErrorRIB(masterCheckErrorNavController.get())
                "com.therporter.android.driver.location_accuracy_issue" -> {
                    // Every settings error branch shows its checker's screen through the same
                    // error nav controller instance.
                    locationAccuracyChecker.get().showErrorRIB(masterCheckErrorNavController.get())
                }
                "com.zenrevan.android.driverapp.gps_issue" -> {
                    // This is the reverse of the overlay check: the partner is forced offline only
                    // while online with an order id present. Unlike the overlay and popup paths,
                    // the GPS reason is not cleared from the stream afterwards.
                    activity.launch {
                        // Only force offline when online with an order in progress
                        if (onlineStatusRepository.onlineStatusStream.first() == false) return@launch
                        val orderId = activity.appState.getOrderId()
                        if (orderId.isNotEmpty()) {
                            progressScreenHandler.showProgressBar()
                            logger.info({ "Force going offline due to GPS location issue for order: $orderId" }, TAG)
                            forceGoOfflineStream.get().goForceOffline(OnlineBlockReason.GPS_ISSUE)
                        }
                    }
                }
                "com.zenrevan.android.driverapp.overlay_permission_issue" -> handleOverlayPermissionIssue()
                "com.zenrevan.android.driverapp.go_offline_from_popup" -> {
                    // The application's online flag is set to true first; the SETTINGS_ERROR
                    // offline reason is emitted after that.
                    application.setOnlineStatus(isOnline = true)
                    logger.info({ "Force going offline from popup with reason: SETTINGS_ERROR" }, TAG)
                    // Cleared right after, as for the overlay reason: a replayed reason took the next online home offline.
                    forceGoOfflineStream.get().goForceOffline(OnlineBlockReason.SETTINGS_ERROR)
                    forceGoOfflineStream.get().clearForceGoOfflineStream()
                }
                "zombie_state_online" -> {
                    // Without a zombie identifier the method returns immediately, skipping the
                    // analytics, status update and Adjust.
                    val zombieIdentifier = intent.getStringExtra("zombie_identifier")
                    if (zombieIdentifier == null) return
                    // The status is recorded as ZOMBIE_FOREGROUND, then stored for the same
                    // identifier in the activity's zombie status repo.
                    analyticsManager.get().recordZombieStatus(zombieIdentifier, "ZOMBIE_FOREGROUND")
                    activity.zombieStatusRepo.updateStatus(zombieIdentifier)
                }

                //Sendbird Notification Connection
                "com.zenrevan.android.driverapp.sendbird_channel_activity" -> {
                    activity.launch {
                        // orElse(null) turns the empty Optional into null, so with no active order
                        // the coroutine ends without opening chat or resetting the notification
                        // flag.
                        val orderDetails = cart.get().getOrderDetailsOpt().orElse(null) ?: return@launch
                        // The chat opens for the cart's current order id. The message type comes
                        // from that order's current waypoint.
                        launchChat.get().invoke(
                            cart.get().getOrderId(),
                            orderDetails.order.getCurrentWaypoint().getCustomMessageType(),
                        )
                        // The received flag is reset to false only after the chat launcher has
                        // been invoked.
                        mutableSendbirdNotificationRepo.get().updateNotificationReceived(false)
                    }
                    return
                }

                "com.zenrevan.android.driverapp.request_permission" -> {
                    // Without extras there is no permission request to read, so this logs and
                    // returns before Adjust.
                    if (extras == null) {
                        logger.warn({ "Bundle was null for action: $action" }, TAG)
                        return
                    }
                    handleRequestPermissionAction(extras)
                }
                else -> {
                    logger.warn({ "Unhandled intent: $action" }, TAG)
                }
            }
            // Reached only by branches that fall through, so Adjust sees just those actions.
            adjustManager.get().handleActivityNewIntent(intent)
        } catch (e: Exception) {
            // The action is logged again here because the failure may have come from any branch,
            // including JSON deserialisation.
            logger.error(e) { "Failed to handle intent: ${intent.action}" }
        }
    }

    // The companion implements LoggerProvider and holds TAG, which most logging calls in this
    // class pass as their tag.
    companion object : LoggerProvider {
        private const val TAG = "ActivityIntentHandler"
    }
}
