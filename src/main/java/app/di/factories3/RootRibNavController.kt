/*
 * Routes the driver app's main activity to its root screens. It decides which root view state to
 * emit into the activity's rootLaunchModeFlow, based on the launch intent, later intents and the
 * logged-in state. On create, a fresh logout intent is delivered at once and other intents are
 * held in deferredIntent until the driver role fetch has navigated. After a two-second delay, the
 * launch intent is acted on unless onNewIntent already did so. The role fetch saves the login
 * session and dispatches a navigation instruction to onboarding, lead registration, PelnoVex, home
 * or logged-out screens, and shows a retryable failure screen if it throws. The flags
 * screenDecided and initialIntentHandled, plus the held intents, are shared by these paths, so the
 * order of onCreate, onNewIntent and the role fetch decides what is shown.
 */
package app.di.factories3

import com.soywiz.klock.seconds
import analytics7.EventRecorder
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.work.WorkManager
import app.shared.model.AppFlow
import app.cancellation2.CancellationNotificationBottomSheetDependency
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.data.auth.OnboardeeDetails
import com.zenrevan.android.driverapp.integrations.workmanager.workers.gooffline.ForceGoOfflineWorker
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager
import com.zenrevan.android.driverapp.model.notifications.NewMideTiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.Cart
import analytics5.JsonMapper
import analytics3.InOrderStateStore
import analytics3.RemoteConfigRepo
import app.common.RecordingExceptionHandler
import app.ui.view.getRawDeepLink
import app.localization2.LocalizationRepository
import app.dispatchers.DispatcherProvider
import training.data.TrainingSyncAction
import training.data.TrainingSyncCondition
import app.errors2.ErrorInterceptor
import pelnovex.PelnoVexDependency
import pelnovex.PelnoVexListener
import pelnovex.PelnoVexParams
import failure.FailureListener
import failure.FailureParams
import app.home.HomeDependency
import app.home.HomeListener
import app.home.HomeParams
import dagger.Lazy as Provider
import `in`.porter.driverapp.shared.root.RootExitEvent
import `in`.porter.driverapp.shared.root.RootStrings
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import java.io.IOException
import java.util.concurrent.CancellationException
import encounter.json
import app.util6.stringify
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import appstate.AppLifecycleEvent as ForegroundServiceTrigger
import logger.android.LoggerProvider
import root.params.LogoutReason
import app.navigation2.NavigationEvent as MainActivityNavigationInstruction
import app.tripsession.CheckOnlineAwareNetworkConnection as GetOnlineStatusFlow
import app.offline.ForceOfflineController
import app.onboarding4.Document
import app.onboarding4.DriverRoleRepo
import app.onboarding4.OfficeDetail
import app.orderflow3.DodFailureReporter as DODFailureReportAction
import app.root.rib.RootCommand
import app.scheduleorder2.ScheduleOrderCart
import app.prefs4.AppState
import app.telemetry.ApiCallTracker
import app.telemetry.ApiName
import app.ui2.UiActions
import app.di.factories5.InteractorState as CanUseDriverOrderDetailsFlow
import app.di.factories5.GetMainActivityNavigationInstruction
import app.di.factories5.LaunchOnboardingStatus
import app.di.factories5.LogoutAction
import app.di.factories5.MaybeLaunchPelnoVex
import root.config.TeldeNia as GetAppUser
import app.workmanager.enqueueOneTimeWork
import coroutine.SuspendFunctionAdapter

/**
 * Dependencies wrapped in Provider (dagger.Lazy) are only created on their first get() call, so
 * handlers and repositories for screens never reached are not built.
 */
class RootRibNavController internal constructor(
  private val mainApplication: MainApplication,
  private val mainActivity: MainActivity,
  private val getMainActivityNavigationInstruction: GetMainActivityNavigationInstruction,
  private val getLoggedInDriverRole: GetLoggedInDriverRole,
  private val intentHandler: Provider<ActivityIntentHandler>,
  private val launchOnboardingStatus: Provider<LaunchOnboardingStatus>,
  private val canUseDriverOrderDetailsFlow: CanUseDriverOrderDetailsFlow,
  private val driverOrderDetailsHandler: Provider<DriverOrderDetailsHandler>,
  private val maybeLaunchPelnoVex: Provider<MaybeLaunchPelnoVex>,
  private val objectMapper: JsonMapper,
  private val driverRoleRepo: Provider<DriverRoleRepo>,
  private val authRepository: AuthRepository,
  private val uiUtility: UiActions,
  private val appState: AppState,
  private val stringsRepo: LocalizationRepository,
  private val maybeAttachFailureScreen: ErrorInterceptor,
  private val workManager: Provider<WorkManager>,
  private val remoteConfigRepo: Provider<RemoteConfigRepo>,
  private val eventRecorder: EventRecorder,
  private val orderFlowAnalytics: Provider<DODFailureReportAction>,
  private val forceGoOfflineStream: ForceOfflineController,
  private val getAppUser: GetAppUser,
  private val checkOnlineAwareNetworkConnection: GetOnlineStatusFlow,
  private val scheduleOrderCart: Provider<ScheduleOrderCart>,
  private val logoutAction: Provider<LogoutAction>,
  private val foregroundServiceManager: Provider<ForegroundServiceManager>,
  private val getOutOfDummyOrderState: Provider<TrainingSyncAction>,
  private val isDummyOrderRunning: Provider<TrainingSyncCondition>,
  private val acceptOrderStateRepo: InOrderStateStore,
  private val cart: Provider<Cart>,
) {

  // The companion implements LoggerProvider, and the logger calls in this class go through it.
  companion object : LoggerProvider

  // Built on first use, which is the first role fetch, around the injected eventRecorder.
  private val apiTracker: ApiCallTracker by lazy { ApiCallTracker(eventRecorder) }

  // Becomes true after the first screenDecider run; only before that can a new-order notification
  // in pendingIntent take priority over the home or driver-order-details choice.
  private var screenDecided = false
  // Last intent that passed shouldProcessIntent in onNewIntent; screenDecider reads it to tell
  // whether the activity was opened from a new-order notification.
  private var pendingIntent: Intent? = null
  // Ensures handleActualOnCreateIntent is run for the launch intent by only one of onNewIntent and
  // the delayed fallback; a staging_picker deep link sets it without that call.
  private var initialIntentHandled: Boolean = false
  // Launch intent held back by handleIntentOnCreate until fetchDriverRoleAndProceed has dispatched
  // navigation, then replayed through onNewIntent.
  private var deferredIntent: Intent? = null
  // Kept from onCreate so isLogoutIntent can tell a fresh logout launch from a recreated activity.
  private var savedInstanceState: Bundle? = null

  // Runs the role fetch only when a logged-in mobile number is stored; the activity's
  // login-complete checks run either way, after the fetch has navigated or failed.
  private suspend fun onLoginComplete() {
    appState.getLoggedInMobile()?.let { handleDriverRoleRequest(it) }
    mainActivity.executeOnLoginCompleteChecks()
  }

  // Any exception from the fetch is recorded, then maybeAttachFailureScreen decides whether the
  // failure screen with retry is shown; nothing is rethrown here, so callers carry on as if the
  // fetch returned.
  private suspend fun handleDriverRoleRequest(loggedInMobile: String) {
    try {
      fetchDriverRoleAndProceed(loggedInMobile)
    } catch (c: Exception) {
      RecordingExceptionHandler(c)
      maybeAttachFailureScreen(c) {
        attachFailureScreen(loggedInMobile, c)
      }
    }
  }

  // Builds a failure screen whose retry reruns the same fetch for the same number.
  private suspend fun attachFailureScreen(loggedInMobile: String, c: Exception) {
    logger.error(
      c,
      message = { "attachFailureScreen: Fetch Role api failed" },
      tag = "MainActivityNavController",
    )
    val listener = object : FailureListener {
      override fun onRetryClicked() {
        // onRetryClicked is not suspending, so the fetch is started through the activity's launch
        // on the IO dispatcher.
        val job = mainActivity.launch(DispatcherProvider.ioDispatcher) {
          fetchDriverRoleAndProceed(loggedInMobile)
        }
        // On success the failure screen is removed on the main dispatcher; a cancellation is
        // ignored, and any other error is only recorded, leaving the failure screen attached for
        // another retry.
        job.invokeOnCompletion { t ->
          if (t == null) {
            mainActivity.launch(DispatcherProvider.mainDispatcher) {
              detachFailure()
            }
          } else if (t !is CancellationException) {
            mainActivity.launch(DispatcherProvider.defaultDispatcher) {
              RecordingExceptionHandler(t)
            }
          }
        }
      }
    }
    val rootStrings = stringsRepo.getScreenStrings<RootStrings>("root")
    val headerFirst: String
    val headerSecond: String?
    if (c is IOException || c is NetworkException) {
      headerFirst = rootStrings.poorInternetConnectionError
      headerSecond = rootStrings.poorInternetConnectionDescription
    } else {
      headerFirst = rootStrings.errorAndRestartApp
      headerSecond = null
    }
    mainActivity.attachFailure(
      FailureParams(
        throwable = c,
        errorMsg = headerFirst,
        errorDescription = headerSecond,
        flowName = AppFlow.UNDEFINED_FLOW,
      ),
      listener,
    )
  }

  // Saves the session before navigating, and replays deferredIntent only after handleNavigation
  // and the partner-state check, so the held launch intent is handled once a root screen has been
  // chosen.
  private suspend fun fetchDriverRoleAndProceed(loggedInMobile: String) {
    val loginSession = uiUtility.withLoader("fetchDriverRoleAndProceed") {
      // The FetchRole call is tracked inside the loader block, before the login details request.
      apiTracker.trackApiCalls(ApiName.FetchRole)
      driverRoleRepo.get().fetchLoginDetails(loggedInMobile)
    }!!
    saveOnboardeeDetails(loggedInMobile, loginSession)

    handleNavigation()
    // Only a server shift state of exactly "online" triggers the partner-state check; any other
    // value or missing app config skips it.
    if (loginSession.appConfigDetails?.driverShiftState == "online") {
      handlePartnerState()
    }

    // Deliver the intent that was held back during onCreate.
    deferredIntent?.let { intent ->
      onNewIntent(intent)
      // Cleared after delivery so a later role fetch, such as a retry or
      // CreateTelriTraCompleted, does not deliver it again.
      deferredIntent = null
    }
  }

  // Emits the logged-out root with the given reason; launchLoggedOut passes null.
  suspend fun launchRibsApp(logoutReason: LogoutReason?) {
    emitRootLaunchMode(
      rootLaunchMode = RootViewState.LoggedOutMode.LoggedOutActual(logoutReason),
    )
  }

  // Entry from the activity's onCreate; when the activity is already finishing it only saves the
  // state and logs.
  suspend fun onCreate(
    savedInstanceState: Bundle?,
    intent: Intent,
  ) {
    this.savedInstanceState = savedInstanceState
    logger.info(message = { "onCreate called: ${intent.action}" }, tag = "MainActivityNavController")

    if (!mainActivity.isFinishing) {
      handleIntentOnCreate(
        intent = intent,
        savedInstanceState = savedInstanceState,
      )
    }
  }

  // For a non-null intent every branch ends in the delayed fallback below, so this call suspends
  // for at least two seconds. That way a recreated activity or an action-less intent still reaches
  // handleActualOnCreateIntent, unless onNewIntent got there first.
  private suspend fun handleIntentOnCreate(
    intent: Intent?,
    savedInstanceState: Bundle?,
  ) {
    val action = intent?.action

    // Missing extras or a missing key both count as false.
    val fromTrainingScreen = intent?.extras?.getBoolean("from_training_screen") == true

    logger.info(message = { "handleIntentOnCreate called: $action" }, tag = "MainActivityNavController")

    if (intent == null) {
      logger.info(message = { "onCreate called with null intent" }, tag = "MainActivityNavController")
      return
    }

    when {
      // An action-less intent is only logged here unless it comes from the training screen, in
      // which case it falls through to the later branches.
      action == null && !fromTrainingScreen ->
        logger.info(message = { "onCreate called with intent action: null" }, tag = "MainActivityNavController")

      // A recreated activity does not replay its old intent here; only the delayed fallback may
      // act on it.
      savedInstanceState != null -> {
        logger.info(
          message = { "activity recreated. old intent action = $action" },
          tag = "MainActivityNavController",
        )
      }

      else -> {
        logger.info(message = { "onCreate called with intent action: $action" }, tag = "MainActivityNavController")

        // A fresh logout intent is delivered on the IO dispatcher right away. There onNewIntent
        // marks the launch intent handled, while handleActualOnCreateIntent returns early, so no
        // role fetch follows. Every other intent waits in deferredIntent.
        if (isLogoutIntent(intent = intent, savedInstanceState = savedInstanceState)) {
          withContext(DispatcherProvider.ioDispatcher) { onNewIntent(intent) }
        } else {
          this.deferredIntent = intent
        }
      }
    }
    maybeHandleActivityRecreatedWithoutNewIntent(intent)
  }

  // Training-screen intents go straight to handleActualOnCreateIntent without touching the flags
  // or pendingIntent. New-order notifications go to the activity and other intents to
  // ActivityIntentHandler. The first processed intent then also drives the launch navigation.
  suspend fun onNewIntent(intent: Intent) {
    logger.info(message = { "onNewIntent: ${intent.action}" }, tag = "MainActivityNavController")

    if (intent.extras?.getBoolean("from_training_screen") == true) {
      handleActualOnCreateIntent(intent)
      return
    }

    // Intents without an action, or arriving while the activity is finishing, stop here and never
    // become pendingIntent.
    if (!shouldProcessIntent(intent)) return

    // Example: action notification_action with a NEW_ORDER payload gives (true, notification); the
    // same payload failing to parse gives (false, null) and falls to handleIntent.
    val (isNewOrderIntent, notification) = isNewOrderNotificationIntent(intent)
    logger.info(
      message = { "isNewOrderIntent = $isNewOrderIntent, notification = $notification" },
      tag = "MainActivityNavController",
    )
    if (isNewOrderIntent)
      notification?.let {
        mainActivity.onNewNotification(
          notification = it,
          fromIntent = true,
        )
      }
    else
      handleIntent(intent)

    // Must run before the initialIntentHandled check: a staging_picker deep link sets the flag, so
    // the role fetch and launch navigation are skipped for it.
    checkStagingPicker(intent)

    // Recorded even when the launch was already handled, so screenDecider sees the latest
    // processed intent.
    pendingIntent = intent
    // Only the first processed intent, or the delayed fallback if it runs first, reaches
    // handleActualOnCreateIntent.
    if (initialIntentHandled) return
    initialIntentHandled = true
    handleActualOnCreateIntent(intent)
  }

  // Returns false for a null action. With an action it returns true unless the activity is
  // finishing; in that case it warns about the ignored intent, except for the logout action.
  private fun shouldProcessIntent(intent: Intent): Boolean {
    val action = intent.action
    logger.info(message = { "Received new intent: $action" }, tag = "MainActivityNavController")
    return action?.let {
      when {
        mainActivity.isFinishing -> {
          if (action != "com.zenrevan.android.driverapp.logout") warnIgnoredIntent(action)
          false
        }

        else -> {
          true
        }
      }
    }
      ?: kotlin.run { false }
  }

  // Logs at warn level with an IllegalStateException attached for its stack trace; the exception
  // is not thrown.
  private fun warnIgnoredIntent(action: String) {
    val message =
      "Ignoring new intent with action = $action, " +
          "since activity is in the process of finishing!"
    logger.warn(IllegalStateException(message), msgSupplier = { message }, className = "MainActivityNavController")
  }

  // Only the first deep-link path segment is compared.
  private suspend fun checkStagingPicker(intent: Intent) {
    val rawDeepLink = intent.getRawDeepLink()
    if (rawDeepLink != null && rawDeepLink.linkPathParams[0] == "staging_picker") {
      initialIntentHandled = true
    }
  }

  // True only when a processed intent exists and is a new-order notification; the notification is
  // parsed again rather than cached.
  private suspend fun isActivityCreatedWithNewOrderNotification(): Boolean {
    val pendingIntent = this.pendingIntent ?: return false
    val (isNewOrderIntent, _) = isNewOrderNotificationIntent(intent = pendingIntent)
    return isNewOrderIntent
  }

  // Shows the failure view by emitting it, with these params, as the root state.
  suspend fun attachFailure(params: FailureParams) {
    emitRootLaunchMode(rootLaunchMode = RootViewState.FailureView(true, params))
  }

  // Hides the failure view by emitting a FailureView with false and null params.
  suspend fun detachFailure() {
    emitRootLaunchMode(rootLaunchMode = RootViewState.FailureView(false, null))
  }

  // The cancellation bottom sheet is sent as a logged-in root command, like the other attach
  // methods.
  suspend fun attachCancelOrderNotificationBottomSheet(dependency: CancellationNotificationBottomSheetDependency) {
    emitRootLaunchMode(
      rootLaunchMode = RootViewState.LoggedInMode.LoggedInActual(
        RootCommand.AttachCancellationNotificationBottomSheet(
          dependency
        )
      )
    )
  }

  suspend fun attachOnboardingStatus() {
    emitRootLaunchMode(
      rootLaunchMode = RootViewState.LoggedInMode.LoggedInActual(RootCommand.OnboardingStatus)
    )
  }

  // Asks for the instruction anew on each call, so a later role fetch can route differently.
  private suspend fun handleNavigation() {
    val instruction = getMainActivityNavigationInstruction()
    dispatchInstruction(instruction)
  }

  // ShowZalvaTix opens the onboarding container and ShowZalvaTixStatus first checks the driver
  // role. AttachHome goes through screenDecider rather than attaching home directly.
  private suspend fun dispatchInstruction(instruction: MainActivityNavigationInstruction) {
    when (instruction) {
      MainActivityNavigationInstruction.ShowLeadRegistrationForm -> attachLeadRegistration()
      MainActivityNavigationInstruction.ShowZalvaTix -> handleZalvaTix()
      MainActivityNavigationInstruction.ShowZalvaTixStatus -> handleShowZalvaTixInstruction()
      MainActivityNavigationInstruction.ShowPelnoVex -> handleShowPelnoVex()
      MainActivityNavigationInstruction.AttachHome -> screenDecider()
      MainActivityNavigationInstruction.ShowLoggedOut -> launchLoggedOut()
    }
  }

  private suspend fun attachLeadRegistration() {
    emitRootLaunchMode(
      rootLaunchMode = RootViewState.LoggedInMode.LoggedInActual(RootCommand.ShowLeadRegistrationForm)
    )
  }

  private suspend fun launchLoggedOut() {
    launchRibsApp(null)
  }

  // Every attach and logged-out call in this class goes through here, so the activity receives
  // root changes in the order they are emitted.
  private suspend fun emitRootLaunchMode(rootLaunchMode: RootViewState) {
    mainActivity.rootLaunchModeFlow.emit(rootLaunchMode)
  }

  // Logout intents stop here and training-screen intents take the onboarding status path. Without
  // a stored mobile number, the navigation instruction is dispatched directly. Otherwise the role
  // fetch runs on the IO dispatcher and navigates on success.
  private suspend fun handleActualOnCreateIntent(intent: Intent) {
    if (isLogoutIntent(intent, savedInstanceState)) return

    val fromTrainingScreen = intent.extras?.getBoolean("from_training_screen") == true

    if (fromTrainingScreen) return handleShowZalvaTixInstruction()

    val loggedInMobile: String = appState.getLoggedInMobile()
      ?: return handleNavigation()

    withContext(DispatcherProvider.ioDispatcher) { handleDriverRoleRequest(loggedInMobile) }
  }

  private suspend fun handleZalvaTix() {
    attachDriverRole()
  }

  // When the server reports an online shift but the app's own state is offline, a one-time
  // ForceGoOfflineWorker is enqueued if the remote flag enabledForFetchRole is on. When the app
  // state is online, MQTT is reconnected instead.
  private suspend fun handlePartnerState() {
    val isOnline = appState.isOnline()
    if (!isOnline) {
      val forceOfflineEnabled =
        remoteConfigRepo.get()
          .remoteConfig.orderAllocationConfig.forceOfflineConfig.enabledForFetchRole

      if (forceOfflineEnabled) {
        // Launched from the application rather than the activity, so enqueueing does not depend on
        // the activity's coroutines.
        mainApplication.launch(DispatcherProvider.ioDispatcher) {
          val workRequestParams = ForceGoOfflineWorker.getWorkRequestParams("", 0L, 0L)
          workManager.get().enqueueOneTimeWork(workRequestParams)
        }
      }

      return
    }

    mainApplication.maybeReconnectMqtt()
  }

  // Wraps the documents and office details with an empty listener and UNDEFINED_FLOW, then emits
  // them as a logged-in root command.
  suspend fun attachPelnoVex(
    documents: List<Document>,
    officeDetails: OfficeDetail,
  ) {
    val dependency = PelnoVexDependency(
      object : PelnoVexListener {},
      PelnoVexParams(
        documents,
        officeDetails,
        AppFlow.UNDEFINED_FLOW,
      ),
    )
    emitRootLaunchMode(
      rootLaunchMode = RootViewState.LoggedInMode.LoggedInActual(RootCommand.PelnoVex(dependency))
    )
  }

  // LoginCompleted runs the role fetch plus the activity's login checks; CreateTelriTraCompleted
  // reruns only the role fetch; other exit events are ignored.
  suspend fun handleRootRibExitEvent(exitEvent: RootExitEvent) {
    when (exitEvent) {
      is RootExitEvent.LoginCompleted -> onLoginComplete()
      is RootExitEvent.CreateTelriTraCompleted -> {
        appState.getLoggedInMobile()?.let { handleDriverRoleRequest(it) }
      }
      else -> Unit
    }
  }

  // The foreground service is told about logout first, then the logout action runs, then the
  // account id is cleared on the application's agent.
  suspend fun logout(reason: LogoutReason?) {
    foregroundServiceManager.get().invoke(ForegroundServiceTrigger.Logout)
    logoutAction.get().invoke(reason)
    mainApplication.porterAlvotiaAgent.get().clearAccountId()
  }

  // Plain intents go to ActivityIntentHandler, created on first use.
  suspend fun handleIntent(intent: Intent) {
    intentHandler.get().onNewIntent(intent)
  }

  // Builds a fresh dependency on every attachHome. The network flow is obtained at build time,
  // while the app user, MSISDN and schedule-order-first-shown values are passed as suspend calls
  // wrapped in SuspendFunctionAdapter.
  private fun buildHomeDependency(): HomeDependency {
    val params = HomeParams(
      flow = AppFlow.UNDEFINED_FLOW,
      orderEventStream = mainActivity.orderEventStream,
      forceGoOfflineStream = forceGoOfflineStream,
      newOrderIntentChannel = mainActivity.newOrderChannel.asSharedFlow(),
      missedOrderCardRefreshChannel = mainActivity.missedOrderCardRefreshChannel,
      getAppUser = SuspendFunctionAdapter { getAppUser() },
      getMsisdn = SuspendFunctionAdapter { appState.getMsisdn() },
      getScheduleOrderFirstShown = SuspendFunctionAdapter { scheduleOrderCart.get().getScheduleOrderFirstShown() },
      networkFlow = checkOnlineAwareNetworkConnection(),
      mideTiaAcceptedChannel = mainActivity.mideTiaAcceptedStream,
      orderFlowAttachedChannel = mainActivity.orderFlowAttachedStream,
      supportActionStream = mainActivity.supportStream,
      drawerActions = mainActivity.drawerActionsStream.asSharedFlow(),
    )
    val listener = object : HomeListener {
      // The scheduled-order attach is reported with an Other source carrying two nulls.
      override fun onPriveRixClicked() {
        mainActivity.setOrderEvent(
          HomeAcceptOrderAction.AttachScheduledOrder(
            HomeAcceptOrderAction.AttachScheduledOrder.AttachScheduledOrderSource.Other(null, null)
          )
        )
      }

      // The listener method is not suspending, so the config save is started through the
      // activity's launch on the IO dispatcher.
      override fun onScheduleOrderConfigAvailable(
        config: ScheduleOrderPartnerConfigResponse,
      ) {
        mainActivity.launch(DispatcherProvider.ioDispatcher) {
          scheduleOrderCart.get().setScheduleOrderConfigs(config)
        }
      }

      override fun setOrderEvent(orderEvent: HomeAcceptOrderAction) {
        mainActivity.setOrderEvent(orderEvent)
      }
    }

    return HomeDependency(params, listener)
  }

  // Returns (false, null) when the extras, the notification action or the notification_str extra
  // are missing, or when parsing fails. Otherwise it returns the parsed notification, with true
  // only for NEW_ORDER or NEW_CHAINED_ORDER types; for example, another type gives (false,
  // notification).
  private suspend fun isNewOrderNotificationIntent(intent: Intent): Pair<Boolean, Notification?> {
    val bundle = intent.extras ?: return Pair(false, null)
    if (intent.action != "com.zenrevan.android.driverapp.notification_action") return Pair(false, null)

    val notificationStr = bundle.getString("com.zenrevan.android.driverapp.notification_str")
      ?: return Pair(false, null)
    logger.info(message = { "notificationStr = $notificationStr" }, tag = "MainActivityNavController")

    var notification: Notification? = null
    // Parse failures are logged and recorded but not thrown, leaving notification null.
    runCatching {
      notification = objectMapper.fromString(notificationStr, Notification::class.java)
    }
      .onFailure { e ->
        logger.error(
          e,
          message = { "Notification Parsing failed due to ${e.localizedMessage}" },
          tag = "MainActivityNavController",
        )
        RecordingExceptionHandler(e)
      }
      .onSuccess {
        logger.info(message = { "Notification Parsing success" }, tag = "MainActivityNavController")
      }

    val isNewOrderNotification = notification?.type == Notification.Type.NEW_ORDER ||
      notification?.type == Notification.Type.NEW_CHAINED_ORDER

    return Pair(isNewOrderNotification, notification)
  }

  // Re-parses pendingIntent. A NewOrderNotification attaches home, and a NewMideTiaNotification
  // opens driver order details, reporting failures against its orderId. For any other result,
  // screenDecider emits no screen.
  private suspend fun handleActivityCreatedWithNewOrderNotification() {
    val notification = pendingIntent?.let { isNewOrderNotificationIntent(intent = it).second }
    logger.info(
      message = { "handleActivityCreatedWithNewOrderNotification(): notification = $notification" },
      tag = "MainActivityNavController",
    )
    when (notification) {
      is NewOrderNotification -> attachHome()
      is NewMideTiaNotification -> driverOrderDetailsHandler.get().invoke { throwable ->
        orderFlowAnalytics.get().recordDODFailure(throwable, notification.orderId)
      }
      else -> Unit
    }
  }

  // Leaves the dummy order only when one is running and no real order is in progress.
  suspend fun maybeGetOutOfDummyOrder() {
    if (!isDummyOrderRunning.get().invoke()) return
    if (isInOrder()) return
    getOutOfDummyOrderState.get().invoke()
  }

  // Example: an app order id that is set while not in accepting state still falls back to the cart
  // check, as does an empty app order id, so a non-empty cart order id alone reports an order.
  private suspend fun isInOrder(): Boolean {
    return if (!TextUtils.isEmpty(appState.getOrderId()) && acceptOrderStateRepo.isInOrderAcceptingState()) {
      true
    } else {
      cart.get().getOrderId().isNotEmpty()
    }
  }

  // A logout action only counts when there is no saved state, so a recreated activity still
  // carrying a logout intent is navigated normally.
  private fun isLogoutIntent(intent: Intent, savedInstanceState: Bundle?): Boolean {
    return intent.action != null && intent.action == "com.zenrevan.android.driverapp.logout" &&
      savedInstanceState == null
  }

  // Waits for the driver role; a null result attaches nothing.
  private suspend fun maybeAttachHomeOnDriverAvailable() {
    getLoggedInDriverRole.await() ?: return
    attachHome()
  }

  // Called with the launch intent from handleIntentOnCreate, whose caller waits here for the whole
  // delay.
  private suspend fun maybeHandleActivityRecreatedWithoutNewIntent(intent: Intent) {
    // Gives onNewIntent the chance to handle the launch intent first.
    delay(2.seconds.millisecondsLong)
    // Whichever of this fallback and onNewIntent sets initialIntentHandled first runs
    // handleActualOnCreateIntent; the other skips it.
    if (initialIntentHandled) return
    initialIntentHandled = true
    return handleActualOnCreateIntent(intent)
  }

  // Failures are reported with the given id, which may be null.
  suspend fun handleDriverOrderDetails(mideTiaId: String?) {
    driverOrderDetailsHandler.get().invoke { throwable ->
      orderFlowAnalytics.get().recordDODFailure(throwable, mideTiaId)
    }
  }

  // Runs on the default dispatcher. screenDecided is set after whichever branch ran, so the
  // new-order check only applies on the first call.
  suspend fun screenDecider() {
    withContext(DispatcherProvider.defaultDispatcher) {
      logger.info(message = { "screenDecider() called" }, tag = "MainActivityNavController")

      when {
        !screenDecided && isActivityCreatedWithNewOrderNotification() ->
          handleActivityCreatedWithNewOrderNotification()

        // Without a new-order launch, driver order details take priority over home when the
        // interactor state allows it.
        canUseDriverOrderDetailsFlow() -> driverOrderDetailsHandler.get().invoke()
        else -> attachHome()
      }
      screenDecided = true
    }
  }

  // The session is stored as JSON only when authRepository is an AuthRepositoryImpl; the onboardee
  // role type, role uuid and id are saved to appState for every implementation.
  private suspend fun saveOnboardeeDetails(loggedInMobile: String, loginSession: LoginSession) {
    val loginDetailsStr = json.stringify(LoginSession.serializer(), loginSession)

    when (val authRepo = authRepository) {
      is AuthRepositoryImpl -> authRepo.updateLoginDetails(loggedInMobile, loginDetailsStr)
    }

    val onboardee = loginSession.onboardee
    appState.setOnBoardeeDetails(
      OnboardeeDetails(
        onboardee.roleType,
        onboardee.roleUuid,
        onboardee.id
      )
    )
  }

  private suspend fun attachDriverRole() {
    emitRootLaunchMode(
      rootLaunchMode = RootViewState.LoggedInMode.LoggedInActual(RootCommand.OnboardingContainer)
    )
  }

  // The activity is told about home only after the attach command has been emitted.
  suspend fun attachHome() {
    emitRootLaunchMode(
      rootLaunchMode = RootViewState.LoggedInMode.LoggedInActual(RootCommand.AttachHome(buildHomeDependency()))
    )
    mainActivity.onHomeAttached()
  }

  // When the driver role lookup is not a success, onboarding status is launched and a separate
  // coroutine waits for the role, then attaches home. Otherwise screenDecider picks the screen.
  private suspend fun handleShowZalvaTixInstruction() {
    if (getLoggedInDriverRole().isSuccess().not()) {
      launchOnboardingStatus.get().invoke()
      mainActivity.launch(DispatcherProvider.defaultDispatcher) { maybeAttachHomeOnDriverAvailable() }
      return
    }
    screenDecider()
  }

  // Starts PelnoVex in the activity's scope and returns at once, so dispatchInstruction does not
  // wait for it.
  private fun handleShowPelnoVex() {
    mainActivity.launch { maybeLaunchPelnoVex.get().invoke() }
  }

  /** The navigation actions that the root's listeners hand back, on the controller's own providers. */
  internal class RootRibNavController(
      private val scheduleOrderCart: Provider<ScheduleOrderCart>,
      private val detachFailure: suspend () -> Unit,
      private val fetchDriverRoleAndProceed: suspend (text: String) -> Unit,
  ) {
      /**
       * Returns the save as a suspend lambda; nothing runs until the caller invokes it.
       */
      fun onScheduleOrderConfigAvailable(response: ScheduleOrderPartnerConfigResponse) = action {
          scheduleOrderCart.get().setScheduleOrderConfigs(response)
      }

      /**
       * Same deferred form: recording happens only when the returned lambda runs.
       */
      fun reportError(exception: Exception) = action {
          RecordingExceptionHandler(exception)
      }

      /**
       * PelnoVexListener implementation with no members of its own.
       */
      internal class NoOpCallbacks : PelnoVexListener

      /**
       * Inside the lambda, detachFailure refers to the constructor's function argument, not this
       * method.
       */
      fun detachFailure() = action { detachFailure.invoke() }

      /**
       * Passes its argument to the fetchDriverRoleAndProceed lambda when the returned lambda is
       * invoked.
       */
      fun onRetryClicked(imei: String) = action { fetchDriverRoleAndProceed(imei) }

      /**
       * Returns the block unchanged; each action above is built through it.
       */
      private fun action(block: suspend () -> Unit): suspend () -> Unit = block
  }
}
