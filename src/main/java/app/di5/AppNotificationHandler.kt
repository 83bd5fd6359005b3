/*
 * Routes each incoming push notification by its type to order handling, repositories, system
 * notifications or the main activity. handleNotification is the one entry point: it casts the
 * notification to its concrete class and checks order-related types against the order and
 * chained-order ids held in AppState. Each branch then either handles the notification in place or
 * calls passToMainActivity. That method delivers to a live MainActivity, or restarts the activity
 * with the notification serialized into its launch intent. New orders can be shown through an
 * accept-order overlay instead. Force commands run one at a time under a mutex, and each is
 * acknowledged to the server with whether it was executed.
 */
package app.di5

import app.logging3.ActivityLogger
import app.network.driver.DriverApi
import app.prefs4.AppState
import cache.ClearCacheUseCase
import talberen.cashHeldStatus
import cashmapping.toDomain
import app.session2.ChatInfoRepo
import app.brivolix.toMP
import chat.domain.toDM
import chat.factories.toMP
import analytics5.AnalyticsTracker
import analytics5.Cart
import analytics5.JsonMapper
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import app.deviceid.DeviceIdProvider
import dagger.Lazy
import app.dispatchers.DispatcherProvider
import app.common.RecordingExceptionHandler
import app.common.recordException
import encounter.JsonHolder
import logger.android.LoggerProvider
import app.logupload2.OnDemandLogUploadManager
import app.upload2.UploadOnDemandLogsRequest as OnDemandLogUploadRequest
import app.notification.di.ChatNotificationManager
import app.notification.di.GeneralNotificationManager
import app.notification.di.MarketingNotificationManager
import app.notification.di.MissedSelviNiaNotificationManager
import app.order.GetCurrentState
import app.order.HandleOrderNotification
import app.order.OrderNotificationAnalytics
import acceptorder.overlay.AcceptOrderOverlayUseCase
import app.permission3.OverlayPermissionChecker
import app.places.suggestions.PlaceSuggestionsProcessor
import app.places.PlacesResponseMapper
import permissions2.LaunchActivityFromBackgroundPrefs
import app.prime.performance2.RefreshPrimeV2Detail
import app.prime.refresh.ExperimentalPerformanceRepoHandler.Companion.HOME_PAGE_SCREEN_NAME
import app.suspension.SuspensionNotificationRepo
import app.throttle.toDateTime
import app.driver.tracker.LastCancelledOrderTracker
import app.training3.TrainingRepository
import app.wallet.notification.WalletNotificationRepository
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.http.AppCallExecutor
import com.zenrevan.android.driverapp.http.EmptyResponse
import com.zenrevan.android.driverapp.http.AppComponents
import com.zenrevan.android.driverapp.http.notifications.AckForceCommandRequest
import com.zenrevan.android.driverapp.http.notifications.PingRequest
import com.zenrevan.android.driverapp.locationTracking.LocationRequestConsumer
import com.zenrevan.android.driverapp.model.notifications.ApkNotification
import com.zenrevan.android.driverapp.model.notifications.AppUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import com.zenrevan.android.driverapp.model.notifications.TalbeRenNotification
import com.zenrevan.android.driverapp.model.notifications.ChatInitiateNotification
import com.zenrevan.android.driverapp.model.notifications.ClearApiCacheNotification
import com.zenrevan.android.driverapp.model.notifications.JalvoLioNotification
import com.zenrevan.android.driverapp.model.notifications.DiagnoseTestOrderNotification
import com.zenrevan.android.driverapp.model.notifications.EndTripNotification
import com.zenrevan.android.driverapp.model.notifications.FareUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.ForceCommandNotification
import com.zenrevan.android.driverapp.model.notifications.GeneralNotification
import com.zenrevan.android.driverapp.model.notifications.GoodWillNotification
import com.zenrevan.android.driverapp.model.notifications.LocationTrackingRequestNotification
import com.zenrevan.android.driverapp.model.notifications.MessageNotification
import com.zenrevan.android.driverapp.model.notifications.MissedSelviNiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewMideTiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.OrderExpiredNotification
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.model.notifications.PingNotification
import com.zenrevan.android.driverapp.model.notifications.RoutingNotification
import com.zenrevan.android.driverapp.model.notifications.SuspensionNotification
import com.zenrevan.android.driverapp.model.notifications.TrainingNotification
import com.zenrevan.android.driverapp.model.notifications.UploadLogsRequestNotification
import com.zenrevan.android.driverapp.model.notifications.WaitingNotification
import com.zenrevan.android.driverapp.model.notifications.WaitingTimeNotification
import com.zenrevan.android.driverapp.model.notifications.WalletNotification
import com.zenrevan.android.driverapp.model.notifications.toMP
import com.zenrevan.android.driverapp.services.AppUpdater
import com.zenrevan.android.driverapp.services.apk.ApkDownloader
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.annimon.stream.Optional
import android.app.KeyguardManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction

/**
 * Most collaborators are wrapped in dagger Lazy, so each one is built on its first get() call,
 * which is usually inside the branch for the notification type that needs it.
 */
class AppNotificationHandler(
    private val application: MainApplication,
    private val appState: AppState,
    private val objectMapper: JsonMapper,
    private val cart: Lazy<Cart>,
    private val analyticsManager: Lazy<AnalyticsTracker>,
    private val driverApiInterface: Lazy<DriverApi>,
    private val appCallExecutorComponents: Lazy<AppComponents>,
    private val trainingRepository: Lazy<TrainingRepository>,
    private val walletNotificationRepository: Lazy<WalletNotificationRepository>,
    private val suspensionNotificationRepository: Lazy<SuspensionNotificationRepo>,
    private val setPlaces: Lazy<PlaceSuggestionsProcessor>,
    private val placesMapper: PlacesResponseMapper,
    private val locationRequestConsumer: Lazy<LocationRequestConsumer>,
    private val marketingNotificationBuilder: Lazy<MarketingNotificationManager>,
    private val chatInfoRepo: ChatInfoRepo,
    private val cancelOrderAppNotification: ChatNotificationManager,
    private val logUploadManager: OnDemandLogUploadManager,
    private val handleOrderNotification: HandleOrderNotification,
    private val launchActivityFromBackgroundPrefs: LaunchActivityFromBackgroundPrefs,
    private val orderNotificationAnalytics: Lazy<OrderNotificationAnalytics>,
    private val authRepository: AuthRepository,
    private val getDeviceId: DeviceIdProvider,
    private val isSystemAlertWindowPermissionGranted: OverlayPermissionChecker,
    private val generalNotificationBuilder: Lazy<GeneralNotificationManager>,
    private val remoteConfigRepo: Lazy<RemoteConfigRepo>,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val currentState: GetCurrentState,
    private val appConfigRepo: Lazy<AppConfigProvider>,
    private val acceptOrderOverlayUseCase: Lazy<AcceptOrderOverlayUseCase>,
    private val refreshPrimeV2Detail: Lazy<RefreshPrimeV2Detail>,
    private val missedSelviNiaAppNotification: Lazy<MissedSelviNiaNotificationManager>,
    private val lastCancelledOrderTracker: Lazy<LastCancelledOrderTracker>,
) {

    // Supplies the `logger` used throughout the class; it lives on the companion, so every
    // instance shares one logger.
    companion object : LoggerProvider

    // Serializes force-command handling. Each FORCE_COMMAND is launched in its own coroutine, so
    // without this lock two commands could read the same last timestamp and order id and decide at
    // the same time.
    private val mutex = Mutex()

    // The start and end times are optional; a null epoch stays null instead of being converted by
    // toDateTime. The bucket name is read from remote config at the moment the request is built.
    private suspend fun buildUploadLogRequest(notification: UploadLogsRequestNotification): OnDemandLogUploadRequest {
        val mobile = authRepository.getLoggedInMobileNumber()
        val deviceId = getDeviceId()
        return OnDemandLogUploadRequest(
            mobile,
            deviceId,
            notification.uploadLogsStartTsInEpoch?.toDateTime(),
            notification.uploadLogsEndTsInEpoch?.toDateTime(),
            remoteConfigRepo.get().remoteConfig.loggerConfig.uploadLogsGCSBucketName
        )
    }

    // Decides whether a force command runs, then always acknowledges it. A command is dropped if
    // its sentTs is not newer than the stored last timestamp. A newer command runs only if it is a
    // veto or no order is active. Example: last = 100, sent = 150, not veto, cart order id "A1"
    // gives a warning log and an ack with isExecuted = false.
    private suspend fun handleForceCommandNotification(
        mainActivityOpt: Optional<MainActivity>,
        notification: ForceCommandNotification
    ) {
        mutex.withLock {
            val command = notification.command
            val sentTs = notification.sentTs

            // Both values are read on the IO dispatcher while the lock is held, so the decision
            // below uses a consistent snapshot.
            val lastSentTs = withContext(DispatcherProvider.ioDispatcher) { appState.getLastForceCommandTimestamp() }
            val orderId = withContext(DispatcherProvider.ioDispatcher) { cart.get().getOrderId() }
            val isExecuted: Boolean
            // The comparison is >=, so a command with the same timestamp as the stored one also
            // counts as old and is not run.
            if (lastSentTs >= sentTs) {
                logger.info {
                    "Ignoring force command: $command as it's an old command - last: $lastSentTs," +
                        "current: $sentTs"
                }
                isExecuted = false
            } else {
                // An empty cart order id means no order is in progress, so a non-veto command is
                // allowed to run only then.
                if (notification.isVeto || orderId.isEmpty()) {
                    // Delivery is switched to the main dispatcher because passToMainActivity may
                    // post to the activity or start it.
                    withContext(DispatcherProvider.mainDispatcher) {
                        passToMainActivity(mainActivityOpt, notification)
                    }
                    isExecuted = true
                } else {
                    logger.warn {
                        "Force Command: ${notification.command} ignored as it is NOT veto and the" +
                            " app is in order: $orderId"
                    }
                    isExecuted = false
                }
            }
            // The ack is built and enqueued on every path, including ignored commands, so the
            // server always learns the isExecuted outcome. This happens before the lock is
            // released.
            val authToken = appState.getAuthToken()
            val msisdn = appState.getMsisdn()
            val ackForceCommandRequest = AckForceCommandRequest(
                command,
                sentTs,
                isExecuted,
                authToken,
                msisdn,
            )
            AppCallExecutor<Any, EmptyResponse>(
                driverApiInterface.get().ackForceCommand(ackForceCommandRequest),
                null,
                null,
                appCallExecutorComponents.get()
            ).enqueue()
        }
    }

    // The caller must pass a notification whose runtime class matches its type. Every branch
    // casts, so a mismatch throws ClassCastException out of this method. The FORCE_COMMAND branch
    // is the exception: its cast happens inside a launched coroutine.
    suspend fun handleNotification(notification: Notification) {
        val type = notification.type
        val mainActivityOpt = application.mainActivityOpt
        logger.info { "Received notification of type: $type" }
        when (type) {
            Notification.Type.NEW_ORDER -> {
                val newOrderNotification = notification as NewOrderNotification
                // The lambda is the action handed to handleOrderNotification. It chooses between
                // the accept overlay and normal delivery based on the notification's
                // new-accept-screen flag.
                handleOrderNotification(newOrderNotification) {
                    startIxdaTia(mainActivityOpt, notification, newOrderNotification.isNewAcceptScreenFlow)
                }
            }
            Notification.Type.NEW_CHAINED_ORDER -> {
                val mideTiaNotification = notification as NewMideTiaNotification
                handleOrderNotification(mideTiaNotification) {
                    startIxdaTia(mainActivityOpt, notification, mideTiaNotification.isNewScreenFlow())
                }
            }
            Notification.Type.UPDATE_ORDER -> {
                val updateOrderNotification = notification as OrderNotification
                val orderId = appState.getOrderId()
                // Only an exact match with the current order id is accepted. Unlike cancel and
                // expire, an update for the chained (MideTia) order is ignored.
                if (orderId == updateOrderNotification.orderId) {
                    passToMainActivity(mainActivityOpt, notification)
                } else {
                    logger.info {
                        "Ignoring update order notification: ${updateOrderNotification.orderId} as the " +
                            "partner is not in same order."
                    }
                }
            }
            // A cancel is dropped in three cases: no order is active, the id matches neither the
            // current nor the MideTia order, or the order was already cancelled in the app. The
            // last case means the activity is alive, its order flow is detached, and the state is
            // not ACCEPT_ORDER. Example: current "A", MideTia "", cancel for "B" means
            // isOrderIdNotMatching is true, so the cancel returns early.
            Notification.Type.CANCEL_ORDER -> {
                val cancelNotification = notification as CancelNotification
                val orderId = cancelNotification.orderId
                val appStateOrderId = appState.getOrderId()
                val mideTiaId = appState.getMideTiaId()
                val activity = mainActivityOpt.orElse(null)
                // The activity is alive but no longer shows the order flow
                val isOrderFlowDetached = activity != null && !activity.isOrderFlowAttached
                val isCancelledInApp =
                    currentState.getOrderState() != GetCurrentState.OrderState.ACCEPT_ORDER && isOrderFlowDetached
                if (appStateOrderId.isEmpty() || isOrderIdNotMatching(orderId) || isCancelledInApp) {
                    logger.warn { "Order has already been cancelled" }
                    return
                }
                // The flag is set before the system notification is built so that toMP() carries
                // whether the chained order was cancelled.
                cancelNotification.isMideTia = orderId == mideTiaId
                cancelOrderAppNotification.showCancelOrderNotification(cancelNotification.toMP())
                // The order details are read synchronously here, before cart.delete() further
                // down. The launched coroutine therefore still receives them after the cart is
                // cleared. It runs in the application scope, so it outlives this call.
                cart.get().getOrderDetailsOpt().orElse(null)?.let { orderDetails ->
                    application.launch(DispatcherProvider.ioDispatcher) {
                        lastCancelledOrderTracker.get().setCancelledOrderInfo(orderDetails.order)
                    }
                }
                // The order sequence is stamped onto the notification before it is passed on.
                cancelNotification.orderSeq = appState.getOrderSeq()
                // The system notification above is always shown. The in-app delivery happens only
                // while an order screen is showing.
                if (appState.isOrderShowing()) {
                    passToMainActivity(mainActivityOpt, notification)
                }
                // Cancelling the current order deletes the whole cart; cancelling the chained
                // order clears only its part. Example: current "A", MideTia "B", cancel for "B"
                // calls clearObmeVex().
                if (orderId == appStateOrderId) {
                    cart.get().delete()
                } else if (orderId == mideTiaId) {
                    cart.get().clearObmeVex()
                }
            }
            Notification.Type.EXPIRED_ORDER -> {
                val orderExpiredNotification = notification as OrderExpiredNotification
                val orderId = orderExpiredNotification.orderId
                val appStateOrderId = appState.getOrderId()
                val mideTiaId = appState.getMideTiaId()
                // Uses the same id checks as CANCEL_ORDER but without the in-app-cancel check. The
                // notification is always forwarded, and no system notification is shown.
                if (appStateOrderId.isEmpty() || isOrderIdNotMatching(orderId)) {
                    logger.warn { "Order has already been removed" }
                    return
                }
                orderExpiredNotification.setOrderSeq(appState.getOrderSeq())
                passToMainActivity(mainActivityOpt, notification)
                if (orderId == appStateOrderId) {
                    cart.get().delete()
                } else if (orderId == mideTiaId) {
                    cart.get().clearObmeVex()
                }
            }
            Notification.Type.FARE_UPDATE -> {
                val fareUpdateNotification = notification as FareUpdateNotification
                val orderId = fareUpdateNotification.orderId
                // isSameOrder also fails when no order is active. An empty order id therefore
                // never matches, even against an empty notification id.
                if (!isSameOrder(orderId, appState.getOrderId())) {
                    logger.warn { "Ignoring $type notification as app is in a different order" }
                    return
                }
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.END_TRIP -> {
                val endedTripNotification = notification as EndTripNotification
                val orderId = endedTripNotification.orderId
                if (!isSameOrder(orderId, appState.getOrderId())) {
                    logger.warn { "Ignoring $type notification as app is in a different order" }
                    return
                }
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.PING_CHECK -> {
                val pingNotification = notification as PingNotification
                handlePingNotification(pingNotification)
            }
            Notification.Type.WAITING_POINT -> {
                val waitingNotification = notification as WaitingNotification
                val orderId = waitingNotification.orderId
                val currentOrderId = appState.getOrderId()
                // Applies the same rule as isSameOrder, written inline: there must be an active
                // order and its id must match.
                if (currentOrderId.isEmpty() || currentOrderId != orderId) {
                    logger.warn { "Order $orderId not currently running." }
                    return
                }
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.FORCE_COMMAND -> {
                // Launched so that handleNotification returns without waiting for the
                // force-command mutex. The cast happens inside the coroutine, so a mismatch fails
                // there and not in the caller.
                application.launch(DispatcherProvider.defaultDispatcher) {
                    val forceCommand = notification as ForceCommandNotification
                    handleForceCommandNotification(mainActivityOpt, forceCommand)
                }
            }
            Notification.Type.WAITING_TIME_NOTIFICATION -> {
                val waitingTimeNotification = notification as WaitingTimeNotification
                passToMainActivity(mainActivityOpt, waitingTimeNotification)
            }
            Notification.Type.MESSAGE -> {
                // While an order is active, messages are held in the application's queue and not
                // delivered. Without an active order they go straight to the activity.
                if (appState.getOrderId().isNotEmpty()) {
                    val messageNotification = notification as MessageNotification
                    application.queuedMessages.add(messageNotification)
                } else {
                    passToMainActivity(mainActivityOpt, notification)
                }
            }
            Notification.Type.APP_CONFIG_UPDATE -> {
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.ACCOUNT -> {
                val suspensionNotification = notification as SuspensionNotification
                suspensionNotificationRepository.get().accept(suspensionNotification)
            }
            Notification.Type.TRAINING -> {
                val trainingNotification = notification as TrainingNotification
                trainingRepository.get().onTrainingNotification(trainingNotification.trainingApiModel)
            }
            Notification.Type.WALLET -> {
                val walletNotification = notification as WalletNotification
                walletNotificationRepository.get().accept(walletNotification)
            }
            Notification.Type.PRIME_REFRESH -> {
                // Runs only when an activity exists; otherwise the refresh is skipped and no
                // restart happens. The refresh is invoked inside the Main child coroutine, and its
                // result is passed straight to the activity.
                mainActivityOpt.ifPresent { activity ->
                    application.launch(DispatcherProvider.ioDispatcher) {
                        launch(Dispatchers.Main) {
                            activity.refreshDriverDetails(refreshPrimeV2Detail.get().invoke(HOME_PAGE_SCREEN_NAME))
                        }
                    }
                }
            }
            Notification.Type.ROUTING -> {
                val routingNotification = notification as RoutingNotification
                // The raw locations are mapped first, and the result is then given to the
                // suggestions processor.
                setPlaces.get().run(placesMapper.map(routingNotification.locations))
            }
            Notification.Type.WRAPPED_LOCAL_NOTIFICATION -> {
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.DELAY_PUNISHMENT -> {
                val notification = notification as JalvoLioNotification
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.LOCATION_TRACKING_REQUEST -> {
                val trackingRequestNotification = notification as LocationTrackingRequestNotification
                locationRequestConsumer.get().consume(
                    trackingRequestNotification.locationRequest,
                    trackingRequestNotification.isAnalyticsEnabled
                )
            }
            Notification.Type.GOOD_WILL_NOTIFICATION -> {
                val goodWillNotification = notification as GoodWillNotification
                marketingNotificationBuilder.get().buildGoodWillNotification(goodWillNotification)
            }
            Notification.Type.CHAT_INITIATE -> {
                saveChatInfo(notification as ChatInitiateNotification)
            }
            Notification.Type.UPLOAD_LOGS_REQUEST -> {
                handleUploadLogRequestNotification(notification as UploadLogsRequestNotification)
            }
            Notification.Type.CASH_COLLECTION -> {
                // Both branches log the same "cash_held" event. The notification is forwarded only
                // when the activity exists, so this type never triggers an activity restart.
                mainActivityOpt.ifPresentOrElse({
                    application.launch(DispatcherProvider.ioDispatcher) {
                        logTalbeRenNotification("cash_held", notification)
                    }
                    passToMainActivity(mainActivityOpt, notification)
                }, {
                    application.launch(DispatcherProvider.ioDispatcher) {
                        logTalbeRenNotification("cash_held", notification)
                    }
                })
            }
            // All three schedule-order types are forwarded with no order-id check.
            Notification.Type.SCHEDULE_ORDER_NOTIFICATION,
            Notification.Type.CANCEL_SCHEDULE_ORDER_NOTIFICATION,
            Notification.Type.SCHEDULE_ORDER_ACCEPTED_BY_OWNER -> {
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.GENERAL_NOTIFICATION -> {
                generalNotificationBuilder.get().buildGeneralNotification(notification as GeneralNotification)
            }
            Notification.Type.CLEAR_API_CACHE -> {
                (notification as ClearApiCacheNotification)
                // The cast above smart-casts `notification` for this line. When clearCache is
                // null, `?.` yields null, and `let` still runs, so clearCacheUseCase receives
                // null.
                notification.clearCache?.apiList.let { apis ->
                    clearCacheUseCase(apis)
                }
            }
            Notification.Type.FORCE_RESET_MQTT -> {
                application.handleForceResetMqtt()
            }
            Notification.Type.DIAGNOSE_TEST_ORDER -> {
                val notification = notification as DiagnoseTestOrderNotification
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.MISSED_FRAUD_ORDER -> {
                // Both steps run: the system notification is shown and the activity receives the
                // notification, or is restarted if it is absent.
                val notification = notification as MissedSelviNiaNotification
                missedSelviNiaAppNotification.get().show(notification)
                passToMainActivity(mainActivityOpt, notification)
            }
            Notification.Type.APP_UPDATE -> {
                // The updater receives the application, an action string, the notification and a
                // newly created JsonMapper on each call.
                AppUpdater.start(application, "com.zenrevan.android.driverapp.app_updater_start",
                    notification as AppUpdateNotification, com.zenrevan.android.driverapp.util.JsonMapper())
            }
            Notification.Type.APK -> {
                ApkDownloader.start(application, "com.zenrevan.android.driverapp.apk_downloader",
                    notification as ApkNotification, com.zenrevan.android.driverapp.util.JsonMapper())
            }
            else -> {
                // Unlisted types are only logged; nothing is forwarded or acknowledged.
                logger.warn {
                    "Unhandled notification type: ${notification.type}"
                }
            }
        }
    }

    // Echoes the server's ping timestamp back together with the current auth token and msisdn,
    // enqueued through the same executor as force-command acks.
    private suspend fun handlePingNotification(pingNotification: PingNotification) {
        val timestamp = pingNotification.pingTimestamp
        val authToken = appState.getAuthToken()
        val msisdn = appState.getMsisdn()

        val pingRequest = PingRequest(timestamp, authToken, msisdn)
        AppCallExecutor<Any, EmptyResponse>(
            driverApiInterface.get().pingReply(pingRequest),
            null,
            null,
            appCallExecutorComponents.get()
        ).enqueue()
    }

    // Both steps are suspend calls and run in order. The upload manager receives the fully built
    // request, including the remote-config bucket name.
    private suspend fun handleUploadLogRequestNotification(notification: UploadLogsRequestNotification) {
        val uploadLogRequest = buildUploadLogRequest(notification)
        logUploadManager(uploadLogRequest)
    }

    // An overlay is allowed only for the new-screen flow, with overlay permission granted and the
    // keyguard not locked. When permission or lock blocks it, analytics records the lock state.
    // Example: new flow, unlocked, no permission returns false and calls
    // recordCanNotShowOverlay(false). If the flow is not new, the method returns false before any
    // check or analytics.
    private fun canShowAcceptOverlay(isNewScreenFlow: Boolean): Boolean {
        if (!isNewScreenFlow) return false

        val keyguardManager = application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val phoneIsLocked = keyguardManager.isKeyguardLocked
        val permission = isSystemAlertWindowPermissionGranted()
        val canShowOverlay = permission && !phoneIsLocked

        logger.info {
            "canShowOverlay: $canShowOverlay, phoneIsLocked: $phoneIsLocked, permissionGranted: $permission "
        }
        if (phoneIsLocked || !permission) {
            orderNotificationAnalytics.get().recordCanNotShowOverlay(phoneIsLocked)
        }
        return canShowOverlay
    }

    // All three conditions must hold: flash cards are enabled in app config, the command is popup,
    // and the subject equals "Trip based creation" exactly.
    internal fun isFlashCardPopup(forceCommand: ForceCommandNotification) : Boolean {
        return appConfigRepo.get().appConfig.enableFlashCards && forceCommand.command == ForceCommandNotification.Command.popup
                && forceCommand.subject == "Trip based creation"
    }

    // Returns true when the id equals neither the current order id nor the MideTia id. Example:
    // current "A", MideTia "B", id "B" returns false.
    private suspend fun isOrderIdNotMatching(orderId: String): Boolean {
        val currentOrderId = appState.getOrderId()
        val mideTiaId = appState.getMideTiaId()
        val isOrderIdNotMatching =
            !(orderId == currentOrderId || orderId == mideTiaId)
        return isOrderIdNotMatching
    }

    private fun isSameOrder(orderId: String, appOrderId: String): Boolean {
        return appOrderId.isNotEmpty() && appOrderId == orderId
    }

    // The caller must pass a TalbeRenNotification, since the cast throws otherwise. A null status
    // records a separate "cash_held_notification_ignored" event with the reason and stops there.
    // Otherwise the cash in hand, the mapped cash-held status and online/offline (from isLoggedIn)
    // are serialized to one JSON string. That string is sent under the single key "metadata".
    internal suspend fun logTalbeRenNotification(
        eventName: String,
        notification: Notification
    ) {
        notification as TalbeRenNotification
        val status = notification.status
        if (status == null) {
            val metadata = mapOf("metadata" to JsonHolder.json.encodeToString(mapOf("ignore_reason" to "Cash collection status is null")))
            analyticsManager.get().recordAnalyticsEvent(
                "cash_held_notification_ignored", metadata
            )
            logger.warn { "Cash collection status is null" }
            return
        }
        val metadata = mapOf(
            "cash_held_value" to status.cashInHand.toString(),
            "cash_held_status" to status.toMP().toDomain().cashHeldStatus,
            "driver_status" to if (appState.isLoggedIn()) "online" else "offline"
        )
        analyticsManager.get().recordAnalyticsEvent(
            eventName, mapOf(
                "metadata" to JsonHolder.json.encodeToString(metadata)
            )
        )
    }

    // Only checks the permission and records analytics when it is missing; it does not request the
    // permission or block the restart.
    private fun ensureOverlayPermission(notification: Notification) {
        val canDrawOverlays = isSystemAlertWindowPermissionGranted()
        logger.info {
            "From app restart can draw overlays = $canDrawOverlays"
        }
        if (!canDrawOverlays) {
            orderNotificationAnalytics.get().recordOverlayPermissionNotGranted(
                notification,
                true
            )
        }
    }

    // With a live activity, delivery is immediate. Without one, the activity is restarted from an
    // IO coroutine in the application scope, so this method never blocks.
    private fun passToMainActivity(mainActivityOpt: Optional<MainActivity>, notification: Notification) {
        mainActivityOpt.ifPresentOrElse({ activity ->
            passToMainActivityNow(activity, notification)
        }, {
            application.launch(DispatcherProvider.ioDispatcher) {
                restartMainActivity(notification)
            }
        })
    }

    // Restarts MainActivity carrying the notification. New and chained orders are first marked as
    // started from the background, and the overlay permission is checked for analytics. The
    // notification is then serialized and put into a launch intent, which is started on the main
    // dispatcher. If serialization or the start throws, the error is recorded and logged, and the
    // notification is not delivered.
    internal suspend fun restartMainActivity(notification: Notification) {
        orderNotificationAnalytics.get().recordRestartMainActivity(notification)
        logger.info {
            "Restarting main activity to receive notification: ${notification.type}"
        }
        // Only new and chained order notifications set the background-start flag; other types
        // restart without it.
        if (notification is NewOrderNotification || notification is NewMideTiaNotification) {
            launchActivityFromBackgroundPrefs.markStartActivityFromBackground()
        }
        ensureOverlayPermission(notification)

        try {
            val notificationStr = objectMapper.serializeToString(notification)
            logger.info { "notificationStr = $notificationStr" }
            // The intent is built and started on the main dispatcher, while serialization above
            // runs on the caller's dispatcher.
            withContext(DispatcherProvider.mainDispatcher) {
                val intent = MainActivity.getLaunchingIntent(application)
                    .apply {
                        action = "com.zenrevan.android.driverapp.notification_action"
                        putExtra("com.zenrevan.android.driverapp.notification_str", notificationStr)
                    }
                ActivityLogger.startActivityLogged(
                    application,
                    intent,
                    "AppNotificationHandler"
                )
            }
        } catch (e: Exception) {
            RecordingExceptionHandler(e)
            logger.error(e) {
                "Failed to restart activity to handle notification: ${notification.type}"
            }
        }
    }

    // Converts the chat payload through two mappings and saves it under the notification's
    // sourceId. Any exception is caught and recorded, so a malformed payload does not escape
    // handleNotification.
    private suspend fun saveChatInfo(chatInitiateNotification: ChatInitiateNotification) {
        try {
            val chatInfo = chatInitiateNotification.chatInfo.toMP().toDM()
            chatInfoRepo.save(chatInitiateNotification.sourceId, chatInfo)
        } catch (e: Exception) {
            logger.error(e) { e.localizedMessage }
            RecordingExceptionHandler(e)
        }
    }

    // Tries the accept-order overlay, and falls back to normal delivery if it cannot be shown. The
    // cast sits inside the try, so a notification that is not an OrderNotification, or any
    // Throwable from the overlay use case, also falls back. On success the activity, if present,
    // is told the overlay is attached.
    private fun startIxdaTia(mainActivityOpt: Optional<MainActivity>, notification: Notification, isNewScreenFlow: Boolean) {
        if (!canShowAcceptOverlay(isNewScreenFlow)) {
            passToMainActivity(mainActivityOpt, notification)
            return
        }

        application.launch(DispatcherProvider.mainDispatcher) {
            try {
                notification as OrderNotification
                orderNotificationAnalytics.get().recordAcceptOverlayFlowStart(notification)
                acceptOrderOverlayUseCase.get().invoke(notification, application)
                // The attached event is recorded only after the use case returns without throwing,
                // so start and attached can be compared in analytics.
                orderNotificationAnalytics.get().recordAcceptOverlayFlowAttached(notification)
                mainActivityOpt.ifPresent { activity ->
                    activity.setOrderEvent(HomeAcceptOrderAction.AcceptOrderOverlayAttached)
                }
            } catch (e: Throwable) {
                logger.error(e) { "Failed to show overlay. Proceeding with fallback" }
                recordException(e)
                passToMainActivity(mainActivityOpt, notification)
            }
        }
    }

    // The work runs in the activity's own coroutine scope on the IO dispatcher. The analytics
    // record is written before the activity receives the notification.
    private fun passToMainActivityNow(activity: MainActivity, notification: Notification) {
        activity.launch(DispatcherProvider.ioDispatcher) {
            orderNotificationAnalytics.get().recordPassToMainActivity(notification)
            activity.onNewNotification(notification, false)
        }
    }
}
