/*
 * Hosts the driver's online home screen: it attaches a rib into a container, hands new-order
 * notifications to an order-accept presenter, shows a no-network overlay and popup, and forces the
 * driver offline when the go-online status turns blocked. onCreate injects the fields and builds
 * ribNavController, onCreateView inflates the binding, and initFragment then wires the rib, the Rx
 * subscriptions and any action stored in the arguments, so it must run after both. Two broadcast
 * channels are shared with the rib as flows: checkLorviRex signals one and showIxdaTia the other.
 * Rx work goes into compositeDisposable, while coroutines run on this fragment's own main-thread
 * scope and are cancelled in onDestroy.
 */
package com.zenrevan.android.driverapp.ui.home

import minetec.IxdaTiaListener
import acceptorderstate.AcceptOrderStateRepo
import adapters.ReferralAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import analytics3.AppConfigRepo
import appconfig.WalletStateRepo
import app.prefs4.AppState
import auth.AuthRepository
import butterknife.OnClick
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.instrumentation.InstrumentationManager
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.LoggedInModule
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.ForceGoOfflineStream
import app.location4.TrackingServiceUploader
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.DummyOrderBaseFragment
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import analytics5.AnalyticsManager
import com.zenrevan.android.driverapp.util.AppUpdateChecker
import com.zenrevan.android.driverapp.util.JacksonObjectMapper
import com.zenrevan.android.driverapp.util.ResourceHelper
import com.zenrevan.android.driverapp.util.locationTracker.LocationTracker
import app.connectivity2.ConnectivityChangeReceiver
import coroutines.AppLevelCoroutineScope
import databinding.FragmentOnlineBinding
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.DeepLink as ResolvedDeepLink
import app.dispatchers.defaultDispatcher
import app.dispatchers.ioDispatcher
import home2.DrawerInitializer
import app.presentation.factories.DrawerItemsLauncher
import zalvatix.CanLaunchZalvaTix
import zalvatix.WalletViewRouter
import driverprofile.DriverProfileRepo
import dummyorder.CreateDummyOrder
import dummyorder.GetOutOfDummyOrderState
import dummyorder.IsDummyOrderRunning
import app.training3.OnboardingVideoFileProvider
import earnings2.EarningsRepo
import experiments.ExperimentsRepo
import attribution.TrackFirstOnlineEvent
import fragmentnavigation.FragmentNavigator
import app.home.goonline.GoOnlineStatusRepository
import com.zenrevan.android.driverapp.ui.home.offline.domain.GoOnlineStatus
import app.home.goonline.GoOnlineStatusRepository
import com.zenrevan.android.driverapp.ui.home.offline.domain.GoOnlineStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import `in`.porter.driverapp.shared.root.base.Flow
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import logger.android.LoggerProvider
import app.checkers.injection.FenviRex
import messagefeed.AdSpaceRepo
import messages.SendBirdMessageFeedRepo
import navigationholder.NavigationHolder
import app.tripsession.CheckOnlineAwareNetworkConnection
import app.tripsession.LoadingDialog
import noticeboard2.NoticeBoardRepo
import nudges.NudgeRepo
import onlinehandlers.LorviNorHandler
import lorvinor.LorviNorDependencies
import app.root.home.LorviNorListener
import app.root.home.LorviNorParams
import orderdetails.OrderDetails
import orderflow.OrderFlowNavController
import app.garlalin.SyriLiaRepository
import orders.OrderRepository
import orderstatus.OrderStatusHolder
import org.joda.time.Duration
import outstation.OutstationStatus
import nudge3.PlatformNudgeManager
import popups.MessagePopup
import referral.ReferralManagerPresenter
import ribs.RibNavController
import services.AppService
import analytics5.Cart
import uistate.ProgressScreenHandler
import vehicle.VehicleRepo
import app.power.WakeLockManager
import wallet.WalletBalanceRepo

/**
 * Delegating CoroutineScope to a Main-dispatcher scope makes a bare launch run on the main thread;
 * the jobs onResume adds on every resume live until cancel() in onDestroy.
 */
class OnlineFragment : DummyOrderBaseFragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Set in onCreateView; any read before that throws, because the property is lateinit.
     */
    private lateinit var onlineFragmentBinding: FragmentOnlineBinding
    /**
     * Cleared by dismissAcceptPopup right before the accept presenter attaches.
     */
    private var acceptPopup: MessagePopup? = null
    /**
     * Holds at most one popup: each disconnect dismisses the previous one before storing the new
     * one, and onDestroyView dismisses and clears it.
     */
    private var noNetworkPopup: MessagePopup? = null

    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var appUpdateChecker: AppUpdateChecker

    /**
     * Capacity 1 with trySend means senders never suspend; callers ignore the result, so a signal
     * that cannot be buffered is skipped rather than queued.
     */
    private val lorviRexChannel = BroadcastChannel<Unit>(1)
    /**
     * Signalled by showIxdaTia before the accept presenter attaches; the rib receives it as a flow
     * through LorviNorParams.
     */
    private val acceptLayoutDismissChannel = BroadcastChannel<Unit>(1)

    /**
     * Within this class, mapReasonToOfflineCause yields GO_ONLINE_BLOCKED_GENERIC_REASON,
     * SUSPENDED and WAITLISTED, and handleIntent passes SETTINGS_ERROR and GPS_ISSUE to
     * goForceOffline.
     */
    enum class OfflineReason {
        BUTTON_PRESS,
        GPS_ISSUE,
        SHIFT_END,
        STATE_CHANGE,
        SUSPENDED,
        SETTINGS_ERROR,
        WAITLISTED,
        GO_ONLINE_BLOCKED_GENERIC_REASON
    }

    /**
     * Inner, so its callbacks can reach the fragment's private methods; showIxdaTia creates a
     * fresh instance for each attach.
     */
    private inner class OrderAcceptCallbacks : IxdaTiaListener {
        /**
         * Routed through checkLorviRex, so a callback that arrives after the fragment is detached
         * only logs a warning.
         */
        override fun onCheckLorviRex() {
            this@OnlineFragment.checkLorviRex()
        }

        override fun onHandleDrawerOpener() {
            this@OnlineFragment.handleDrawerOpener()
        }
    }

    override fun getCustomTag(): BaseFragment.FragmentTag {
        return BaseFragment.FragmentTag.Online
    }

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    override fun getViewBinding(): ViewBinding {
        return onlineFragmentBinding
    }

    /**
     * Order matters: the rib is attached first, then the optional force-offline stream, the
     * network subscription and the first channel signal, and finally any stored action is replayed
     * through handleIntent.
     */
    override fun initFragment(view: View) {
        // Both channels become flows here, so the rib receives every later trySend from
        // checkLorviRex and showIxdaTia.
        val flowParams = LorviNorParams(
            appState.msisdnForNonSuspended,
            LoggedInModule.provideAppUser(appState, authRepository, appConfigRepo),
            lorviRexChannel.asFlow(),
            acceptLayoutDismissChannel.asFlow(),
            Flow.ONLINE_FLOW
        )
        val dependencies = LorviNorDependencies(flowParams, object : LorviNorListener {})
        val rootView = onlineFragmentBinding.lorviNorContainer
        // ribNavController is created in onCreate, so this call fails with an uninitialized
        // lateinit if initFragment runs before onCreate.
        ribNavController.attachLorviNorRIB(
            rootView,
            dependencies,
            fenviRex,
            fragmentHandler,
            resolvedDeepLinkNavigator,
            drawerItemsLauncher,
            goOnlineStatusRepository,
            drawerInitializer,
            onboardingVideoFileProvider,
            walletBalanceRepo,
            earningsRepo,
            noticeBoardRepo,
            syriLiaRepository,
            adSpaceRepo,
            sendBirdMessageFeedRepo
        )
        // True only when the arguments come from launchPostGoOnlineBundle; otherwise the stream is
        // set up later by the user_acquired intent.
        if (wasLaunchedPostGoOnline()) {
            setupForceGoOfflineStream()
        }
        // The subscription is held in compositeDisposable, so the overlay follows connectivity for
        // as long as that container keeps it.
        subscribeToNetworkState()
        // Sent after the rib has been handed the flow built from lorviRexChannel.
        checkLorviRex()
        // Arguments built by getBundle are copied into an Intent so that stored actions take the
        // same path as live ones; for example,
        // getBundle("com.zenrevan.android.driverapp.gps_issue") arrives as an intent with that
        // action and goes offline only if appState.orderId is not empty.
        arguments?.let { bundle ->
            if (bundle.containsKey("com.zenrevan.android.driverapp.action")) {
                val action = bundle.getString("com.zenrevan.android.driverapp.action")
                logger.info { "OnlineFragment created with intent: $action" }
                // The Intent only carries the action and extras into handleIntent; it is never
                // started.
                val intent = Intent(mainActivity, OnlineFragment::class.java)
                intent.setAction(action)
                intent.putExtras(bundle)
                handleIntent(intent)
            }
        }
    }

    /**
     * Blocks the navigation drawer for as long as a dummy order is running.
     */
    override fun isNavigationDrawerAllowed(): Boolean {
        return !isDummyOrderActive()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        analyticsManager.recordViewShown("earnings_card")
    }

    /**
     * Before injection, orderFlowNavController is unset and the press is reported as unhandled.
     * Otherwise || short-circuits, so the first handler that returns true consumes the press: the
     * order flow first, then the accept presenter, the rib, and finally the base class.
     */
    override fun onBackClick(): Boolean {
        if (!::orderFlowNavController.isInitialized) {
            return false
        }
        return orderFlowNavController.handleBackPress() ||
                ixdaTiaNavController.handleBackPress() ||
                ribNavController.handleBackPress() || super.onBackClick()
    }

    @Inject
    lateinit var mainApplication: MainApplication

    @Inject
    lateinit var trackingServiceUploader: TrackingServiceUploader

    /**
     * Not injected; built in onCreate from the app component and the main activity.
     */
    private lateinit var ribNavController: RibNavController

    @Inject
    lateinit var fragmentHandler: FragmentNavigator

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var acceptOrderStateRepo: AcceptOrderStateRepo

    /**
     * Injection has to come first, because mainApplication, appState, cart and fragmentHandler are
     * read in the lines below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity.getMainActivityComponent().inject(this)

        val parentComponent = mainApplication.getAppComponent()
        ribNavController = RibNavController(parentComponent, mainActivity)
        // The instance is not kept
        LorviNorHandler(mainApplication, requireActivity(), appState, cart, fragmentHandler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned before super.onCreateView, so any getViewBinding call made from
        // there finds it set.
        onlineFragmentBinding = FragmentOnlineBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return onlineFragmentBinding.root
    }

    /**
     * cancel() stops the coroutines still running from onResume and from retry clicks; after this,
     * any launch on this scope is cancelled at once.
     */
    override fun onDestroy() {
        ribNavController.onDestroy()
        cancel()
        super.onDestroy()
    }

    /**
     * An order still in its accepting state has its cached details deleted, and a transient
     * offline flag restores online status, before the controllers detach and the popup is
     * dismissed.
     */
    override fun onDestroyView() {
        if (acceptOrderStateRepo.isInOrderAcceptingState()) {
            orderRepository.deleteOrderDetails()
        }
        if (appState.isTransientOffline) {
            mainApplication.setOnlineStatus(true)
        }
        orderFlowNavController.detach(mainActivity)
        ixdaTiaNavController.detach()
        noNetworkPopup?.dismiss()
        noNetworkPopup = null
        super.onDestroyView()
    }

    @Inject
    lateinit var cart: Cart

    override fun onResume() {
        super.onResume()
        locationTracker.checkModeUpdate()

        // Messages queued on the application while this screen was not resumed are replayed
        // through the activity. The list is cleared after the loop because clearing it during
        // forEach would break the iteration.
        val queuedMessages = mainApplication.queuedMessages
        queuedMessages.forEach {
            mainActivity.onNewNotification(it)
        }
        queuedMessages.clear()
        // Each of these three jobs runs off the main thread on this fragment's scope, and a new
        // set is launched on every resume.
        launch(defaultDispatcher) {
            platformNudgeManager.recordScreenNameEvent("Home_Online")
        }

        launch(defaultDispatcher) {
            triggerOutstationNudge()
        }

        launch(ioDispatcher) {
            sendBirdMessageFeedRepo.refresh()
        }
    }

    /**
     * Skips starting a dummy order while an order is already being accepted. The first-online
     * event runs on the app-level scope, so cancelling this fragment's scope does not stop it.
     */
    override fun onStart() {
        super.onStart()
        if (isDummyOrderActive()) {
            if (!acceptOrderStateRepo.isInOrderAcceptingState()) {
                startDummyOrder()
            }
            appLevelCoroutineScope.launch {
                trackFirstOnlineEvent.invoke()
            }
        }
        if (canLaunchZalvaTix.invoke()) {
            launchZalvaTix.invoke()
        }
        appUpdateChecker.checkForUpdate()
    }

    @Inject
    lateinit var navigationHolder: NavigationHolder

    @Inject
    lateinit var instrumentationManager: InstrumentationManager

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var orderStatusHolder: OrderStatusHolder

    @Inject
    lateinit var orderFlowNavController: OrderFlowNavController

    @Inject
    lateinit var ixdaTiaNavController: ReferralManagerPresenter

    @Inject
    lateinit var forceGoOfflineStream: ForceGoOfflineStream

    @Inject
    lateinit var resolvedDeepLinkNavigator: DeepLinkNavigator<ResolvedDeepLink>

    @Inject
    lateinit var progressScreenHandler: ProgressScreenHandler

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var driverProfileRepo: DriverProfileRepo

    @Inject
    lateinit var vehicleRepo: VehicleRepo

    @Inject
    lateinit var connectivityChangeReceiver: ConnectivityChangeReceiver

    @Inject
    lateinit var appConfigRepo: AppConfigRepo

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var wakeLockManager: WakeLockManager

    @Inject
    lateinit var getOutOfDummyOrderState: GetOutOfDummyOrderState

    @Inject
    lateinit var isDummyOrderRunning: IsDummyOrderRunning

    @Inject
    lateinit var createDummyOrder: CreateDummyOrder

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var jacksonObjectMapper: JacksonObjectMapper

    @Inject
    lateinit var checkOnlineAwareNetworkConnection: CheckOnlineAwareNetworkConnection

    @Inject
    lateinit var appService: AppService

    @Inject
    lateinit var goOnlineStatusRepository: GoOnlineStatusRepository

    @Inject
    lateinit var trackFirstOnlineEvent: TrackFirstOnlineEvent

    @Inject
    lateinit var referralAdapter: ReferralAdapter

    @Inject
    lateinit var experimentsRepo: ExperimentsRepo

    @Inject
    lateinit var canLaunchZalvaTix: CanLaunchZalvaTix

    @Inject
    lateinit var launchZalvaTix: WalletViewRouter

    @Inject
    lateinit var drawerInitializer: DrawerInitializer

    @Inject
    lateinit var drawerItemsLauncher: DrawerItemsLauncher

    @Inject
    lateinit var onboardingVideoFileProvider: OnboardingVideoFileProvider

    @Inject
    lateinit var walletStateRepo: WalletStateRepo

    @Inject
    lateinit var walletBalanceRepo: WalletBalanceRepo

    @Inject
    lateinit var earningsRepo: EarningsRepo

    @Inject
    lateinit var sendBirdMessageFeedRepo: SendBirdMessageFeedRepo

    @Inject
    lateinit var nudgeRepo: NudgeRepo

    @Inject
    lateinit var platformNudgeManager: PlatformNudgeManager

    @Inject
    lateinit var appLevelCoroutineScope: AppLevelCoroutineScope

    @Inject
    lateinit var noticeBoardRepo: NoticeBoardRepo

    @Inject
    lateinit var fenviRex: FenviRex

    @Inject
    lateinit var syriLiaRepository: SyriLiaRepository

    @Inject
    lateinit var adSpaceRepo: AdSpaceRepo

    private fun isDummyOrderActive(): Boolean {
        return isDummyOrderRunning.invoke()
    }

    /**
     * Returns false when there are no arguments or the key is absent.
     */
    private fun wasLaunchedPostGoOnline() = arguments?.getBoolean("was_launched_post_go_online", false) ?: false

    /**
     * The when is an expression with no else branch, so it must cover every Blocked.Reason; a new
     * reason type will not compile until it is mapped here. For example, a Waitlisted reason
     * becomes WAITLISTED.
     */
    private fun mapReasonToOfflineCause(blocked: GoOnlineStatus.Blocked): OfflineReason {
        return when (val reason = blocked.reason) {
            is GoOnlineStatus.Blocked.Reason.Generic -> {
                OfflineReason.GO_ONLINE_BLOCKED_GENERIC_REASON
            }
            is GoOnlineStatus.Blocked.Reason.Suspended -> {
                OfflineReason.SUSPENDED
            }
            is GoOnlineStatus.Blocked.Reason.Waitlisted -> {
                OfflineReason.WAITLISTED
            }
        }
    }

    /**
     * Pairs a subscription to the go-online status stream with a refresh of that repository; each
     * call adds its own pair of disposables to compositeDisposable.
     */
    private fun setupForceGoOfflineStream() {
        compositeDisposable.add(
            goOnlineStatusRepository.getStream().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it is GoOnlineStatus.Blocked }
                .map { it as GoOnlineStatus.Blocked }
                .map {
                    mapReasonToOfflineCause(it)
                }
                .subscribe{
                    forceGoOfflineStream.goForceOffline(it)
                }
        )

        // refresh is a suspend call wrapped as a Completable, so it is disposed together with the
        // stream subscription.
        compositeDisposable.add(
            rxCompletable {
                goOnlineStatusRepository.refresh()
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    private fun subscribeToNetworkState() {
        compositeDisposable.add(
            checkOnlineAwareNetworkConnection.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isConnected ->
                    handleNoNetworkLayout(isConnected)
                }
        )
    }

    /**
     * Takes a two-minute wake lock on every emission, whether connected or not. Connected hides
     * the overlay, records false and dismisses the popup. Disconnected shows the overlay, records
     * true and replaces any open popup with a new network_disconnected one.
     */
    private fun handleNoNetworkLayout(isConnected: Boolean) {
        wakeLockManager.acquireWakeLock(Optional.of(Duration.standardMinutes(2)))
        logger.info { "OnlineFragment::handleNoNetworkLayout visibility ${!isConnected}" }
        if (isConnected) {
            onlineFragmentBinding.noNetworkLayout.noNetworkContainer.visibility = View.GONE
            analyticsManager.recordNoNetworkLayout(false)
            noNetworkPopup?.dismiss()
        } else {
            onlineFragmentBinding.noNetworkLayout.noNetworkContainer.visibility = View.VISIBLE
            analyticsManager.recordNoNetworkLayout(true)
            noNetworkPopup?.dismiss()
            val popup = MessagePopup(mainActivity, logger, R.string.network_disconnected, Priority.ERROR, false, null)
            popup.showPopupDialog()
            noNetworkPopup = popup
        }
    }

    /**
     * The accept callbacks can fire after the fragment is removed; isAdded stops the signal from
     * being sent in that case.
     */
    private fun checkLorviRex() {
        if (!this.isAdded) {
            logger.warn { "Online Fragment not attached anymore" }
            return
        }
        lorviRexChannel.trySend(Unit)
        logger.info { "nLorviRex:" + appState.nLorviRex }
    }

    private fun dismissAcceptPopup() {
        acceptPopup?.dismiss()
        acceptPopup = null
    }

    /**
     * The old popup is closed and the accept layout is marked not swipeable, then the rib is told
     * to dismiss its layout, and only then does the accept presenter attach with the
     * notification's sent timestamp.
     */
    private fun showIxdaTia(details: OrderDetails, sentTs: Long) {
        dismissAcceptPopup()
        drawerInitializer.setSwipeableTag(DrawerInitializer.SwipeableTag.AcceptLayout, false)
        acceptLayoutDismissChannel.trySend(Unit)
        ixdaTiaNavController.attach(details, sentTs, OrderAcceptCallbacks())
    }

    /**
     * Only these three statuses count; any other OutstationStatus returns false.
     */
    private fun isEligibleOutstationStatus(status: OutstationStatus) =
        status == OutstationStatus.Eligible ||
                status == OutstationStatus.Enabled ||
                status == OutstationStatus.Disabled

    /**
     * The order details must already be in OrderRepository, because the notification supplies only
     * sentTs; if they are absent, only an error is logged and nothing is shown.
     */
    fun handleNewOrderNotification(notification: OrderNotification) {
        orderRepository.orderDetails.ifPresentOrElse(
            { orderDetails ->
                showIxdaTia(orderDetails, notification.sentTs)
            },
            {
                logger.error {
                    "handleNewOrderNotification: OrderDetails not found in OrderRepository"
                }
            })
    }

    /**
     * The loading dialog is dismissed on both outcomes; a timeout or upload error is recorded as
     * unsuccessful together with its Throwable.
     */
    private fun handleZombieState(identifier: String) {
        val savedProgressDialog = LoadingDialog(activity)
        savedProgressDialog.show()
        compositeDisposable.add(
            uploadTrackingLocations().subscribe(
                { wasSuccess: Boolean ->
                    logger.info { "Uploaded locations: $wasSuccess" }
                    analyticsManager.recordZombieUnzombiedEvent(identifier, wasSuccess, Optional.empty())
                    savedProgressDialog.dismiss()
                },
                { e: Throwable ->
                    analyticsManager.recordZombieUnzombiedEvent(identifier, false, Optional.of(e))
                    savedProgressDialog.dismiss()
                }
            )
        )
    }

    /**
     * After 30 seconds without a result, timeout fails the Single with a TimeoutException; results
     * are then delivered on the main thread, where the dialog is dismissed.
     */
    fun uploadTrackingLocations(): Single<Boolean> {
        logger.debug { "calling TrackingServiceUploader from OnlineFragment" }
        return trackingServiceUploader.upload()
            .timeout(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    @OnClick(R.id.no_network_retry)
    fun onNoNetworkRetryClick(button: View?) {
        analyticsManager.recordButtonPress(button)
        // Runs on this fragment's scope, so the check is cancelled if onDestroy has already run.
        launch {
            connectivityChangeReceiver.checkNetworkPresent()
        }
    }

    /**
     * Reads dorteRa.status from the current app config; for Eligible, Enabled or Disabled it fires
     * the nudge event named by the outstation_eligibility_event string resource.
     */
    private fun triggerOutstationNudge() {
        if (isEligibleOutstationStatus(
                appConfigRepo.getAppConfig().dorteRa.status
                )
            ) {
            val neonEvent = resourceHelper.getString(R.string.outstation_eligibility_event)
            platformNudgeManager.triggerEvent(neonEvent)
        }
    }

    @Synchronized
    override fun executeNotification(notification: Notification) {
        logger.info { "Received notification: ${notification.type}" }
        when (notification.type) {
            Notification.Type.NEW_ORDER -> handleNewOrderNotification(notification as NewOrderNotification)
            else -> Unit
        }
    }

    /**
     * Can run before injection, for example from the arguments in initFragment, hence the
     * isInitialized guard on analytics. Actions not in handledIntentActions, a null action
     * included, are logged and dropped.
     */
    override fun handleIntent(intent: Intent) {
        val action = intent.action
        logger.info { "Received intent: $action" }
        if (::analyticsManager.isInitialized) {
            analyticsManager.recordIntentReceived(OnlineFragment::class.java, action)
        }
        if (!handledIntentActions.contains(action)) {
            logger.warn { "Unregistered intent: $action" }
            return
        }
        when (action) {
            "zombie_state_online" -> {
                // The intent must carry zombie_identifier; a missing extra throws here.
                val zombieIdentifier = intent.getStringExtra("zombie_identifier")!!
                analyticsManager.recordZombieStatus(zombieIdentifier, "ZOMBIE_FOREGROUND")
                handleZombieState(zombieIdentifier)
            }
            "com.zenrevan.android.driverapp.go_offline_from_popup" -> {
                forceGoOfflineStream.goForceOffline(OfflineReason.SETTINGS_ERROR)
            }
            "com.zenrevan.android.driverapp.gps_issue" -> {
                // With no current order id, the intent is ignored and the driver stays online.
                if (appState.orderId.isEmpty()) {
                    return
                }
                // The progress bar is shown before going offline; nothing in this class hides it
                // on this path.
                progressScreenHandler.showProgressBar()
                forceGoOfflineStream.goForceOffline(OfflineReason.GPS_ISSUE)
            }
            "com.zenrevan.android.driverapp.user_acquired" -> {
                // Used when the fragment was not launched after going online, so the force-offline
                // stream is set up once the user is acquired.
                setupForceGoOfflineStream()
            }
            else -> logger.warn { "Unhandled intent: ${intent.action}" }
        }
    }

    /**
     * doAfterTerminate hides the progress bar after success or failure. On failure the app leaves
     * the dummy-order state and handleDrawerOpener runs after the error message.
     */
    private fun startDummyOrder() {
        progressScreenHandler.showProgressBar()

        compositeDisposable.add(
            createDummyOrder.run()
                .doAfterTerminate { progressScreenHandler.hideProgressBar() }
                .subscribe(
                    {
                        showMessage(R.string.waiting_for_dummy_order)
                    },
                    {
                        showMessage(R.string.some_error)
                        getOutOfDummyOrderState.run()
                        handleDrawerOpener()
                    }
                )
        )
    }

    companion object : LoggerProvider {
        /**
         * Works as a gate in handleIntent; an action must be listed here before the when is even
         * reached.
         */
        val handledIntentActions = listOf(
            "com.zenrevan.android.driverapp.gps_issue",
            "new_order",
            "zombie_state_online",
            "com.zenrevan.android.driverapp.go_offline_from_popup",
            "com.zenrevan.android.driverapp.user_acquired"
        )
        private val newOrderNotificationTypes = listOf(
            Notification.Type.NEW_ORDER,
            Notification.Type.CANCEL_ORDER,
            Notification.Type.EXPIRED_ORDER,
            Notification.Type.APP_CONFIG_UPDATE,
            Notification.Type.ACCOUNT
        )

        /**
         * Builds a new Bundle on each read; wasLaunchedPostGoOnline looks for this flag.
         */
        val launchPostGoOnlineBundle: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("was_launched_post_go_online", true)
                return bundle
            }

        /**
         * Stores the action under the key initFragment checks. A null action still creates the
         * key, so initFragment calls handleIntent, which drops it because null is not a listed
         * action.
         */
        fun getBundle(action: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("com.zenrevan.android.driverapp.action", action)
            return bundle
        }
    }
}
