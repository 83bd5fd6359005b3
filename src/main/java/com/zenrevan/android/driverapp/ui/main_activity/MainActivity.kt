package com.zenrevan.android.driverapp.ui.main_activity

import acceptorder3.OrderDisplayTrackingApi
import analytics.events3.PartnerAppEvents
import analytics.events6.NewMideTiaNotificationHandler
import analytics14.AnalyticsTracker as AnalyticsEventTracker
import analytics3.AppConfigProvider
import analytics5.Cart
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.abtest.ABTestManager
import app.analytics.moengage.AnalyticsManagerMoEngage
import app.audit.twowheeler.AuditHomeAttacher
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.checkers.injection.FenviRex
import app.config.di.WebViewPlugin
import app.deeplinks.LocationDbMigration
import app.di.factories3.AppModule
import app.di.factories5.AuthenticateSendbird
import app.di.factories5.CanLaunchOnboardingStatus
import app.di.factories5.LaunchOnboardingStatus
import app.di2.LocationTracker
import app.driver.tracker.LastCancelledOrderTracker
import app.garlalin.SyriLiaRepository
import app.home.goonline.GoOnlineStatusRepository
import app.inapp2.InAppHelper
import app.interactor.getBaseInteractor
import app.jaltaren.JaltaRenUsecase
import app.location.tracking.DriverLocationSource
import app.location4.GpsIssueSetter
import app.onboarding4.Document
import app.onboarding4.DriverRoleRepo
import app.onboarding4.OfficeDetail
import app.online.marker.Sentinel
import app.order.OrderNotificationAnalytics
import app.orderflow.data.OrderFlowApi
import app.payment3.PaymentSdkBridge
import app.platform.GoogleApiClientWrapper
import app.power.WakeLockManager
import app.prefs4.AppState
import app.prime.performance2.SavePrimeV2UserProperty
import app.root.rib.RootListener
import app.strings2.CheckAndRefreshStrings
import app.factories.ResponsibleRinger
import app.usecases.DeviceConfigInfo
import app.webview.WebViewDependency
import app.webview.WebViewParams
import appupdate2.AppUpdateManager
import appupdate2.LaunchInAppUpdate
import auth.token.TokenSupplier
import calsadex.TalbeRenRepository
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.model.notifications.NewMideTiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ribs.base.RibEvent
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ribs.root.RootRouter
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker
import dagger.Lazy
import databinding.ActivityMainBinding
import device.EnvironmentChecker
import di.MainActivityComponent
import drivers.status.OnlineStatusRepository
import failure.FailureListener
import failure.FailureParams
import fenvirex.error2.MasterCheckErrorNavController
import flashcards.FlashCardsRepo
import home.HomeScreen
import com.zenrevan.android.driverapp.ui.BaseFragment
import drawer.DrawerController
import fragmentnavigation.FragmentNavigator
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import messages.SendBirdMessageFeedRepo
import nudge3.PlatformNudgeManager
import otp.login.LoginDetailsSaver
import partner.map.PartnerMapDataStore
import permissions2.GetSystemAlertWindowPermission
import permissions2.LaunchActivityFromBackgroundPrefs
import root.config.ApiCallAuthLogger
import root.config.StringProvider
import root.config.SuspendBlockRunner
import root.params.LogoutReason as LogoutReason2
import statusstore.StatusStore
import time.DateTimeUtility

/**
 * The launcher activity. It hosts the root RIB in rootViewGroup and talks to it only through two
 * flows: rootLaunchModeFlow says which screen the root shows, rootRibEntryEventFlow carries the
 * activity's events (create, new intent, attach home, failure, logout ...) to RootRibInteractor.
 * The fields below are set by MainActivityMembersInjector through mainActivityComponent.
 */
class MainActivity : BaseActivity(), RootListener, FragmentNavigator, DrawerController {

  companion object : LoggerProvider {
    /** Opens this activity from any context, the application's included. */
    @JvmStatic
    fun getLaunchingIntent(context: Context): Intent =
      Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }

  lateinit var abTestManager: Lazy<ABTestManager>
  internal lateinit var activityNotificationHandler: Lazy<ActivityNotificationHandler>
  lateinit var analytics: Lazy<AnalyticsEventTracker>
  lateinit var apiClientWrapper: Lazy<GoogleApiClientWrapper>
  lateinit var appConfigRepo: AppConfigProvider
  lateinit var appState: AppState
  lateinit var appUpdateManager: Lazy<AppUpdateManager>
  lateinit var authRepository: AuthRepository
  lateinit var appConfigRepoHolder: AuthenticateSendbird
  internal lateinit var canLaunchOnboardingStatus: CanLaunchOnboardingStatus
  lateinit var cart: Lazy<Cart>
  lateinit var talbeRenRepo: TalbeRenRepository
  internal lateinit var checkAndRefreshStrings: Lazy<CheckAndRefreshStrings>
  lateinit var configurationDataProvider: DeviceConfigInfo
  lateinit var canLaunchOnboarding: DateTimeUtility
  lateinit var jaltaRenUsecase: Lazy<JaltaRenUsecase>
  lateinit var deviceRepository: Lazy<EnvironmentChecker>
  lateinit var driverRoleRepo: Lazy<DriverRoleRepo>
  lateinit var firebaseAuthInitializer: Lazy<TokenSupplier>
  lateinit var bootstrapper: FlashCardsRepo
  lateinit var getDeviceLocale: Lazy<StringProvider>
  lateinit var systemAlertWindowPermission: Lazy<GetSystemAlertWindowPermission>
  lateinit var driverStatusHolder: Lazy<GoOnlineStatusRepository>
  lateinit var gpsIssueSetter: GpsIssueSetter
  lateinit var handleDataOnLogin: SuspendBlockRunner
  lateinit var lastCancelledOrderTracker: Lazy<LastCancelledOrderTracker>
  lateinit var launchActivityFromBackgroundPrefs: LaunchActivityFromBackgroundPrefs
  lateinit var launchInAppUpdate: Lazy<LaunchInAppUpdate>
  lateinit var launchOnboardingStatus: LaunchOnboardingStatus
  lateinit var locationAccuracyChecker: Lazy<LocationAccuracyChecker>
  lateinit var locationDbMigration: LocationDbMigration
  lateinit var locationTracker: Lazy<LocationTracker>
  lateinit var locationTrackingService: Lazy<DriverLocationSource>
  lateinit var mainActivityIOContext: CoroutineContext
  lateinit var auditNavigatorProvider: PartnerAppEvents
  lateinit var masterCheckErrorNavController: Lazy<MasterCheckErrorNavController>
  lateinit var appSupportUsecase: Lazy<FenviRex>
  lateinit var moEngageAnalyticsManager: AnalyticsManagerMoEngage
  lateinit var newMideTiaNotificationHandler: Lazy<NewMideTiaNotificationHandler>
  lateinit var newOrderNotificationHandler: Lazy<NewOrderNotificationHandler>
  lateinit var newOrderNotificationHandlerV2: Lazy<OrderNotificationHandler>
  lateinit var onlineStatusRepository: Lazy<OnlineStatusRepository>
  lateinit var orderDisplayTrackingService: OrderDisplayTrackingApi
  lateinit var orderNotificationAnalytics: Lazy<OrderNotificationAnalytics>
  lateinit var database: SyriLiaRepository
  lateinit var orderService: OrderFlowApi
  lateinit var onlineStatusHelper: PartnerMapDataStore
  lateinit var orderNotificationAnalyticsFactory: Lazy<PaymentSdkBridge>
  lateinit var newOrderHandlers: Lazy<PlatformNudgeManager>
  lateinit var apiCallRecorder: ApiCallAuthLogger
  lateinit var ringer: Lazy<ResponsibleRinger>
  lateinit var saveLoginDetails: LoginDetailsSaver
  lateinit var savePrimeV2UserProperty: SavePrimeV2UserProperty
  lateinit var analyticsHolder: Lazy<SendBirdMessageFeedRepo>
  lateinit var twoWAuditNavigator: Lazy<AuditHomeAttacher>
  lateinit var wakeLockManager: Lazy<WakeLockManager>
  lateinit var zombieStatusRepo: StatusStore

  val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

  override val layoutId: ViewBinding
    get() = binding

  /** The view group that the root RIB, and the routers attached beside it, live in. */
  val rootViewGroup: ViewGroup
    get() = binding.root

  val appComponent: AppComponent
    get() = (application as MainApplication).appComponent

  lateinit var mainActivityComponent: MainActivityComponent

  private var rootRouter: RootRouter? = null

  /** Web views opened from this activity sit over the root, in rootViewGroup. */
  private val webViewPlugin: WebViewPlugin by lazy { WebViewPlugin(appComponent, this, rootViewGroup, true) }

  /**
   * Which screen the root shows. Not replayed: the logged-in RIB handles the state that attached it
   * before it collects, so a replay would attach its first screen twice.
   */
  val rootLaunchModeFlow = MutableSharedFlow<RootViewState>(extraBufferCapacity = 16)

  private val rootRibEntryEventFlow = MutableSharedFlow<RibEvent>(replay = 1, extraBufferCapacity = 16)

  val newOrderChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  val missedOrderCardRefreshChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  val mideTiaAcceptedStream = MutableSharedFlow<String>()

  /**
   * Each order event goes to home once, and one set before home collects waits for it: the order details' handler sets
   * the trip's event right after it attaches home.
   */
  private val orderEvents = Channel<HomeAcceptOrderAction>(16)

  internal val orderEventStream = orderEvents.receiveAsFlow()

  val orderFlowAttachedStream = MutableSharedFlow<Boolean>(replay = 1)

  val supportStream = MutableSharedFlow<Sentinel>()

  internal val drawerActionsStream = MutableSharedFlow<HomeAction>(extraBufferCapacity = 16)

  /** True once home has attached; notifications that arrive before that wait for it. */
  val homeAttachedStream = MutableStateFlow(false)

  /** Whether an order flow screen is attached; it follows HomeAcceptOrderAction.DetachOrder. */
  var isOrderFlowAttached: Boolean = false
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mainActivityComponent = appComponent.mainActivityComponentFactory().create(AppModule(this))
    mainActivityComponent.inject(this)
    (application as MainApplication).mainActivityOpt = com.annimon.stream.Optional.of(this)
    attachRootRib(savedInstanceState)
    rootRibEntryEventFlow.tryEmit(RibEvent.OnCreate(intent, savedInstanceState))
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    rootRibEntryEventFlow.tryEmit(RibEvent.OnActivityNewIntent(intent))
  }

  override fun onDestroy() {
    rootRouter?.let { router ->
      router.getBaseInteractor().willResignActive()
      rootViewGroup.removeView(router.view)
    }
    rootRouter = null
    (application as MainApplication).mainActivityOpt = com.annimon.stream.Optional.empty()
    if (homeAttachedStream.value) appUpdateManager.get().stop()
    super.onDestroy()
  }

  override fun onBackPressed() {
    if (rootRouter?.handleBackPress() == true) return
    super.onBackPressed()
  }

  /** Builds the root RIB over this activity and attaches it to rootViewGroup. */
  private fun attachRootRib(savedInstanceState: Bundle?) {
    val router = RootBuilder(mainActivityComponent).build(
      parentViewGroup = rootViewGroup,
      appComponent = appComponent,
      rootLaunchModeFlow = rootLaunchModeFlow,
      rootRibEntryEventFlow = rootRibEntryEventFlow,
      listener = this,
      baseActivity = this,
    )
    rootViewGroup.addView(router.view)
    router.getBaseInteractor().didBecomeActive(savedInstanceState?.let { com.uber.rib.core.Bundle(it) })
    rootRouter = router
  }

  override fun killApp() {
    finishAffinity()
  }

  suspend fun updateRootRib(rootLaunchMode: RootViewState) {
    rootLaunchModeFlow.emit(rootLaunchMode)
  }

  suspend fun attachHome() {
    rootRibEntryEventFlow.emit(RibEvent.AttachHome)
  }

  suspend fun screenDecider() {
    rootRibEntryEventFlow.emit(RibEvent.ScreenDecider)
  }

  suspend fun attachOnboardingStatus() {
    rootRibEntryEventFlow.emit(RibEvent.AttachOnboardingStatus)
  }

  suspend fun attachPelnoVex(documents: List<Document>, officeDetails: OfficeDetail) {
    rootRibEntryEventFlow.emit(RibEvent.AttachPelnoVex(documents, officeDetails))
  }

  suspend fun attachFailure(failureParams: FailureParams, listener: FailureListener) {
    rootRibEntryEventFlow.emit(RibEvent.AttachFailureView(failureParams, listener))
  }

  suspend fun attachCancelOrderNotificationBottomSheet(
    cancellationNotificationBottomSheetDependency: CancellationNotificationBottomSheetDependency
  ) {
    rootRibEntryEventFlow.emit(RibEvent.CancelOrderNotificationBottomSheet(cancellationNotificationBottomSheetDependency))
  }

  suspend fun detachFailure() {
    rootRibEntryEventFlow.emit(RibEvent.DetachFailureView)
  }

  suspend fun handleDriverOrderDetails(mideTiaId: String?) {
    rootRibEntryEventFlow.emit(RibEvent.HandleDriverOrderDetails(mideTiaId))
  }

  suspend fun logout(reason: LogoutReason2?) {
    rootRibEntryEventFlow.emit(RibEvent.Logout(reason))
  }

  /** Called by the root's navigation once the home command has been emitted. */
  fun onHomeAttached() {
    // The first time the logged-in driver is on home, the version check and the store's update flow run.
    if (!homeAttachedStream.value) launchInAppUpdate.get().invoke()
    homeAttachedStream.value = true
  }

  internal fun setOrderEvent(event: HomeAcceptOrderAction) {
    isOrderFlowAttached = event != HomeAcceptOrderAction.DetachOrder
    orderFlowAttachedStream.tryEmit(isOrderFlowAttached)
    orderEvents.trySend(event)
  }

  /**
   * A notification for this activity; fromIntent tells one opened from the tray. A chained order
   * goes to its own handler (the activity's handler has no case for it), a new order to the handler of
   * its accept screen (the second one for the new screen's flow); the rest to the activity's.
   */
  fun onNewNotification(notification: Notification, fromIntent: Boolean) {
    logger.info(message = { "onNewNotification: ${notification.type}, fromIntent = $fromIntent" }, tag = "MainActivity")
    launch {
      when {
        notification is NewMideTiaNotification -> newMideTiaNotificationHandler.get().handleNewMideTiaNotification(notification)
        notification is NewOrderNotification && notification.isNewAcceptScreenFlow ->
          newOrderNotificationHandlerV2.get().handleNewOrderNotification(notification)
        notification is NewOrderNotification -> newOrderNotificationHandler.get().handleNewOrderNotification(notification)
        else -> activityNotificationHandler.get().handleNotification(notification)
      }
    }
  }

  /** The prime details were refreshed: the drawer items are built again. */
  fun refreshDriverDetails(refreshed: Unit) {
    drawerActionsStream.tryEmit(HomeAction.ResetDrawerItems)
  }

  /** Sets whether the drawer can be swiped on the given screen; home's drawer follows drawerActionsStream. */
  fun setSwipeableTag(tag: HomeScreen, swipeable: Boolean) {
    drawerActionsStream.tryEmit(HomeAction.SetSwipeAbleTag(tag, swipeable))
  }

  fun refreshGoOnlineStatus() {
    launch(mainActivityIOContext) { driverStatusHolder.get().refresh() }
  }

  /**
   * Runs the checks that follow a completed login, through the login data runner. Once the role
   * fetch has given the driver his role, the chat sign-in asks the backend for his chat user and,
   * with the chat SDK set up, connects him (AuthenticateSendbird); the home's bell then counts his unread feed again.
   */
  fun executeOnLoginCompleteChecks() {
    launch {
      handleDataOnLogin {
        AbTestUserUpdater(this@MainActivity).invoke()
        DataOnLoginHandler(this@MainActivity).invoke()
        appConfigRepoHolder()
        analyticsHolder.get().refresh()
      }
    }
  }

  fun launchWebview(webViewParams: WebViewParams) {
    webViewPlugin.attach(WebViewDependency(webViewParams = webViewParams))
  }

  fun showInAppMessage() {
    InAppHelper.getInstance().showInApp(this)
  }

  /**
   * The older fragments' navigation. The online and offline screens are the home that the root shows
   * under the fragments hosted here, so going to either removes those fragments.
   */
  override fun showNextFragment(tag: BaseFragment.FragmentTag, arguments: Bundle?) {
    if (tag == BaseFragment.FragmentTag.Online || tag == BaseFragment.FragmentTag.Offline) {
      val fragments = supportFragmentManager.fragments.filterIsInstance<BaseFragment>()
      supportFragmentManager.beginTransaction().apply { fragments.forEach { remove(it) } }.commit()
      // With no fragment over it, the home's drawer follows the home alone again.
      setSwipeableTag(HomeScreen.Fragment, true)
    }
  }

  /** The older fragments' drawer is the home's. */
  override fun openDrawer() {
    drawerActionsStream.tryEmit(HomeAction.Open)
  }

  override fun setSwipeableTag(tag: DrawerController.SwipeableTag, swipeable: Boolean) =
    setSwipeableTag(HomeScreen.valueOf(tag.name), swipeable)

  /** A fragment hosted here has created its view. */
  fun informOnViewCreated() {
    logger.info(message = { "fragment view created" }, tag = "MainActivity")
  }
}
