/*
 * Hosts the offline home screen: the fragment injects its dependencies in onCreate, then builds an
 * OfflineFlow and hands it, together with many repositories and navigators, to a RibNavController
 * that attaches its views into the binding's brimeNexContainer. The required order runs from
 * onCreate (injection, Crashlytics setup, a possible logout, controller creation) to onCreateView
 * (binding inflation) to initFragment, which reads both lateinit fields set by those two steps.
 * onStart and onResume start recurring work: a TalvaFen subscription, a GO_ONLINE dummy-order
 * event, an optional ZalvaTix launch, a nudge event and a message-feed refresh. onDestroy tears
 * down the controller and cancels every coroutine started from the fragment's own scope.
 */
package com.zenrevan.android.driverapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.services.talvaFen.TalvaFen
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.DummyOrderBaseFragment
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.AnalyticsManager
import com.zenrevan.android.driverapp.util.locationTracker.LocationTracker
import fragmentnavigation.FragmentNavigator
import databinding.FragmentOfflineBinding
import `in`.porter.driverapp.shared.root.base.RootFlowType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.checkers.injection.FenviRex
import zalvatix.CanLaunchZalvaTix
import zalvatix.LaunchZalvaTix
import crashlytics.SetupCrashlytics
import analytics3.MutableAppConfigRepo
import analytics3.RemoteConfigRepo
import notifications.NotificationHandler
import app.deeplink2.DeepLinkResolver
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import auth.AuthRepository
import app.home.goonline.GoOnlineStatusRepository
import locationupdate.LocationUpdater
import home2.DrawerInitializer
import app.presentation.factories.DrawerItemsLauncher
import earnings.remote.EarningsRepository
import app.deeplink2.ResolvedDeepLinkNavigator
import deeplinknavigation.DeepLinkResult
import onboardingvideo.Navigator
import app.training3.OnboardingVideoFileProvider
import onboardinglauncher.OnboardingLauncher
import messagefeed.SendBirdMessageFeedRepository
import messagefeed.AdSpaceRepository
import analytics.AnalyticsLogger
import wallet.WalletBalanceRepository
import nudge3.PlatformNudgeManager
import app.noticeboard.NoticeBoardRepository
import app.garlalin.SyriLiaRepository
import ribnav.RibNavController
import app.prefs4.AppState
import logout.LogoutManager
import result.ApiResult
import logger.android.LoggerProvider
import logger.android.LoggerFactory2 as LoggerFactory
import app.dispatchers.DispatcherProvider
import offlineflow.OfflineFlow
import offlineflow.OfflineFlowConfig
import com.zenrevan.android.driverapp.ui.home.OfflineFlowListener

/**
 * The fragment is its own CoroutineScope, so each bare launch call in its lifecycle methods runs
 * on coroutineScope and stops when onDestroy calls cancel().
 */
class OfflineFragment : DummyOrderBaseFragment(), CoroutineScope {

    @Inject
    lateinit var fragmentHandler: FragmentNavigator
    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var fenviRex: FenviRex

    @Inject
    lateinit var isDummyOrderRunning: Navigator

    @Inject
    lateinit var setupCrashlytics: SetupCrashlytics

    @Inject
    lateinit var canLaunchZalvaTix: CanLaunchZalvaTix

    @Inject
    lateinit var launchZalvaTix: LaunchZalvaTix

    @Inject
    lateinit var sessionRepo: MutableAppConfigRepo

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var deepLinkResolver: DeepLinkResolver

    @Inject
    lateinit var utilityHelper: AnalyticsManager

    @Inject
    lateinit var getLoggedInDriverRole: GetLoggedInDriverRole

    @Inject
    lateinit var goOnlineStatusRepository: GoOnlineStatusRepository

    @Inject
    lateinit var locationUpdater: LocationUpdater

    @Inject
    lateinit var resolvedDeepLinkNavigator: ResolvedDeepLinkNavigator<DeepLinkResult>

    @Inject
    lateinit var onboardingVideoFileProvider: OnboardingVideoFileProvider

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var walletRepo: RemoteConfigRepo

    @Inject
    lateinit var drawerItemsLauncher: DrawerItemsLauncher

    @Inject
    lateinit var onboardingLauncher: OnboardingLauncher

    @Inject
    lateinit var sendBirdMessageFeedRepo: SendBirdMessageFeedRepository

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var walletBalanceRepo: WalletBalanceRepository

    @Inject
    lateinit var earningsRepo: EarningsRepository

    @Inject
    lateinit var platformNudgeManager: PlatformNudgeManager

    @Inject
    lateinit var noticeBoardRepo: NoticeBoardRepository

    @Inject
    lateinit var adSpaceRepo: AdSpaceRepository

    @Inject
    lateinit var syriLiaRepository: SyriLiaRepository

    /**
     * CoroutineScope() adds a Job when the context has none, and that Job is what cancel() in
     * onDestroy cancels, taking all child coroutines with it.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    companion object : LoggerProvider {
        /**
         * Holds two notification types, ACCOUNT and APP_CONFIG_UPDATE.
         */
        val handledNotificationTypes = listOf(
            Notification.Type.ACCOUNT,
            Notification.Type.APP_CONFIG_UPDATE
        )
    }

    /**
     * Set in onCreate, so onBackClick checks isInitialized before touching it.
     */
    private lateinit var ribNavController: RibNavController

    override val customTag: BaseFragment.FragmentTag
        get() = BaseFragment.FragmentTag.Offline
    /**
     * Assigned in onCreateView before super.onCreateView runs; reading viewBinding any earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var offlineFragmentBinding: FragmentOfflineBinding
    override val viewBinding: ViewBinding
        get() = offlineFragmentBinding

    @Inject
    lateinit var mainApplication: MainApplication

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var drawerInitializer: DrawerInitializer

    /**
     * Only logs the action; a null action is logged as "null".
     */
    override fun handleIntent(intent: Intent) {
        val action = intent.action

        logger.info { "Received intent: $action" }
    }

    override fun initFragment(view: View) {
        // The listener is an object with no overrides, which compiles only because every member of
        // OfflineFlowListener has a default.
        val offlineFlow = OfflineFlow(
            offlineFlowConfig = OfflineFlowConfig(appState.msisdnForNonSuspended, RootFlowType.OFFLINE_FLOW),
            offlineFlowListener = object : OfflineFlowListener {}
        )
        // Needs ribNavController from onCreate and offlineFragmentBinding from onCreateView, so it
        // must not run before both.
        ribNavController.attachBrimeNexRIB(
            mainActivity = mainActivity,
            brimeNexContainer = offlineFragmentBinding.brimeNexContainer,
            offlineFlow = offlineFlow,
            fenviRex = fenviRex,
            fragmentNavigator = fragmentHandler,
            resolvedDeepLinkNavigator = resolvedDeepLinkNavigator,
            drawerItemsLauncher = drawerItemsLauncher,
            goOnlineStatusRepository = goOnlineStatusRepository,
            drawerInitializer = drawerInitializer,
            onboardingVideoFileProvider = onboardingVideoFileProvider,
            walletBalanceRepository = walletBalanceRepo,
            earningsRepository = earningsRepo,
            noticeBoardRepository = noticeBoardRepo,
            syriLiaRepository = syriLiaRepository,
            adSpaceRepository = adSpaceRepo,
            sendBirdMessageFeedRepository = sendBirdMessageFeedRepo
        )

        // Arguments carrying the action key are turned into an Intent and sent through
        // handleIntent, so both entry paths are handled alike; for example, an action of "X" ends
        // up logged as "Received intent: X".
        arguments?.let { args ->
            if (args.containsKey("com.zenrevan.android.driverapp.action")) {
                val action = args.getString("com.zenrevan.android.driverapp.action")
                logger.info { "OnlineFragment created with intent: $action" }
                // The Intent is never started; it is only a carrier whose action and extras come
                // from the fragment arguments.
                Intent(mainActivity, OfflineFragment::class.java).let { notificationIntent ->
                    notificationIntent.action = action
                    notificationIntent.putExtras(args)
                    handleIntent(notificationIntent)
                }
            }
        }
    }

    override fun isNavigationDrawerAllowed(): Boolean {
        // The drawer is allowed only when invoke() returns false; if it returns true, this returns
        // false.
        return isDummyOrderRunning.invoke().not()
    }

    private fun isLoggedInDriverSelf(): Boolean {
        // The when expression is used as a value and must cover every ApiResult case; on Success
        // the result depends only on whether the role id equals the stored msisdn.
        return when (val roleResult = getLoggedInDriverRole.invoke()) {
            is ApiResult.Success -> {
                val currentAppRole = roleResult.value
                currentAppRole.id == appState.msisdnForNonSuspended
            }
            // A failed role lookup counts as a match.
            is ApiResult.Failure -> {
                true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Drawer items are reset every time the activity is created, before the RIB flow adds
        // anything of its own.
        drawerInitializer.resetDrawerItems()
    }

    override fun onBackClick(): Boolean {
        // Without this guard, a back press that arrives before onCreate would throw on the
        // lateinit field; in that case the press reports as unhandled.
        val handledByRibs = if (::ribNavController.isInitialized) {
            // The || short-circuits, so the RIB controller sees the press only when the base class
            // did not handle it.
            super.onBackClick() || ribNavController.handleBackPress()
        } else {
            false
        }

        return handledByRibs
    }

    /**
     * Left empty, so notifications passed to this fragment cause no action here.
     */
    override fun executeNotification(notification: Notification) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, since every @Inject field read below (setupCrashlytics, appState,
        // mainApplication) is unset until this call.
        mainActivity.mainActivityComponent.inject(this)
        // Runs on the IO dispatcher so it does not block onCreate, and as a child of the fragment
        // scope it is cancelled if still pending at onDestroy.
        launch(DispatcherProvider.ioDispatcher) {
            setupCrashlytics.invoke()
        }
        if (isLoggedInDriverSelf()) {
            // Creation goes on after a logout, so the controller below is still built.
            LogoutManager(mainApplication, appState).logout()
        }
        ribNavController = RibNavController(
            parentComponent = mainApplication.appComponent,
            mainActivity = mainActivity
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        offlineFragmentBinding = FragmentOfflineBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return offlineFragmentBinding.root
    }

    override fun onDestroy() {
        // The controller is torn down first, then the scope is cancelled; any launch on this
        // fragment after cancel() starts an already-cancelled job.
        ribNavController.onDestroy()
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one.
        locationTracker.checkModeUpdate()
        // The nudge event and the feed refresh run on separate dispatchers with no ordering
        // between them.
        launch(DispatcherProvider.defaultDispatcher) {
            platformNudgeManager.recordScreenNameEvent("Home_Offline")
        }

        launch(DispatcherProvider.ioDispatcher) {
            sendBirdMessageFeedRepo.refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // A new TalvaFen job starts on each onStart, and its subscription is kept in the inherited
        // subscriptions collection.
        val subscription = TalvaFen(mainApplication.appComponent, LoggerFactory.logger(this)).doJob()
        subscriptions.add(subscription)
        publishDummyOrderEvent(DummyOrderAssistant.DummyOrderEvent.GO_ONLINE)
        // ZalvaTix is launched only when the check returns true, and the check is repeated on each
        // start.
        if (canLaunchZalvaTix.invoke()) {
            launchZalvaTix.invoke()
        }
    }
}
