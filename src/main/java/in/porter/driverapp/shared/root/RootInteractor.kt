/*
 * Decides which screen the app's root shows. Once active, it collects the root launch mode flow,
 * runs the Play Services and rooted-device checks for each emitted mode, and tells the router
 * which child to attach: logged out, logged in, deeplink or the failure view. The inner listener
 * classes get callbacks from those children, detach them through the router and pass exit events
 * to the exit handler. `router` must be assigned before `didBecomeActive`, because every mode
 * handler reached from `Init` calls it.
 */
package `in`.porter.driverapp.shared.root

import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import app.analytics4.DeeplinkListener
import app.analytics4.LoggedInListener
import app.analytics4.LoggedInParams
import app.dispatchers.DispatcherProvider
import app.orderflow2.AsyncStringSupplier
import app.orderflow2.RootRibExitHandler
import app.root.rib.RootListener
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.FlagProvider
import devicecontrol.SuspendAction
import integrity.IntegrityChecks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization2.HasStringProvider
import localization2.StringProvider
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import loggedout.LoggedOutListener
import root.params.LogoutReason as LogoutReason2
import root.params.RootParams

class RootInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val stringMapper: HasStringProvider,
    private val params: RootParams,
    private val rootChecks: IntegrityChecks,
    private val listener: RootListener,
    private val alertDialog: AlertDialogShower,
    private val trackAppInstallation: SuspendAction,
    private val strings: RootStrings,
    private val getLoggedInMobileNumberUseCase: AsyncStringSupplier,
    private val ribNavigationController: RootRibExitHandler,
    private val uiUtility: UiActions,
    private val checkIsLoggedInUseCase: FlagProvider
) :
    BaseInteractor(dispatcher = dispatchers, exceptionHandler = coroutineExceptionHandler),HasStringProvider by stringMapper {

    override val stringProvider: StringProvider
        get() = stringMapper.stringProvider

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var router: RootRibRouter

    /**
     * `showLogoutReason` launches the dialog and returns at once, so the logged-out child is
     * attached without waiting for the dialog.
     */
    private suspend fun attachLoggedOut(logoutReason: LogoutReason2?) {
        if (logoutReason != null)
            showLogoutReason(logoutReason)
        router.attachLoggedOutRIB()
    }

    private suspend fun handleLoggedOutMode(loggedOutMode: RootViewState.LoggedOutMode) {
        // Only `LoggedOutActual` carries a reason. Every other `LoggedOutMode` attaches the
        // logged-out screen with no dialog.
        attachLoggedOut((loggedOutMode as? RootViewState.LoggedOutMode.LoggedOutActual)?.logoutReason)
    }

    private suspend fun handleFailureMode(rootLaunchMode: RootViewState.FailureView) {
        // When `attach` is true but `failureParams` is null, nothing happens: the view is neither
        // attached nor detached.
        if (rootLaunchMode.attach) {
            rootLaunchMode.failureParams?.let { router.attachFailureView(it) }
        } else router.detachFailureView()
    }

    private suspend fun exitRoot() {
        ribNavigationController.handleRootRibExitEvent(RootExitEvent.LoginCompleted)
    }

    private suspend fun handleLoggedInTarget(loggedInMode: RootViewState.LoggedInMode.LoggedInDeeplink) {
        // Login state is checked again here. A deeplink that arrives while logged out falls back
        // to the logged-out screen with no reason dialog.
        if (checkIsLoggedInUseCase.invoke()) {
            router.attachDeeplinksRIB(loggedInMode, loggedInMode.source)
        } else attachLoggedOut(null)
    }

    private suspend fun showDeviceRootedAlertDialog() {
        // `withContext` suspends collection until `show` returns on the main thread, so the alert
        // appears before the mode is handled.
        withContext(DispatcherProvider.mainDispatcher) {
            alertDialog.show(AlertDialogParams(title = null, message = strings.deviceRooted, false))
        }
    }

    private suspend fun showLogoutReason(logoutReason: LogoutReason2) {
        // This is fire-and-forget in the interactor's scope, unlike the rooted-device alert, which
        // is awaited.
        launch(DispatcherProvider.mainDispatcher) {
            alertDialog.show(
                AlertDialogParams(
                    title = logoutReason.subject,
                    message = logoutReason.message,
                    false
                )
            )
        }

    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // These run as separate coroutines because collecting the flow suspends for as long as it
        // emits, and install tracking must not wait behind it.
        launch {
            Init().invoke()
        }
        launch {
            trackAppInstallation.invoke()
        }
    }

    override fun willResignActive() {
        uiUtility.dismissLoader()
        super.willResignActive()
    }

    inner class LoggedInListenerImpl : LoggedInListener {
        override fun onComplete(exitEvent: RootExitEvent) {
            launch {
                ribNavigationController.handleRootRibExitEvent(exitEvent)
            }
        }
    }

    inner class DeeplinkListenerImpl : DeeplinkListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            // This detaches first and then reports `DeeplinkFlowExit`, whereas `onComplete`
            // reports the child's own event before detaching.
            launch {
                router.detachDeeplinksRIB()
                ribNavigationController.handleRootRibExitEvent(RootExitEvent.DeeplinkFlowExit)
            }
        }

        override fun onComplete(exitEvent: RootExitEvent) {
            launch {
                ribNavigationController.handleRootRibExitEvent(exitEvent)
                router.detachDeeplinksRIB()
            }
        }
    }

    inner class LoggedOutListenerImpl : LoggedOutListener {
        override fun didLogin() {
            // Logging in detaches the logged-out child, then reports `LoginCompleted` to the exit
            // handler.
            launch {
                router.detachLoggedOutRIB()
                exitRoot()
            }
        }
    }

    inner class Init() {
        suspend operator fun invoke() {
            // The checks run again for each emitted mode. `return@collect` only skips the current
            // emission after `killApp`, and collection goes on.
            params.rootLaunchModeFlow.collect {
                val playServicesOk = rootChecks.playServicesCheck()
                if (!playServicesOk) {
                    listener.killApp()
                    return@collect
                }
                // a failed check means the device is rooted
                val rootCheckPassed = rootChecks.deviceRootedCheck()
                // A rooted device does not block the flow: after the alert, the mode is still
                // handled below.
                if (!rootCheckPassed)
                    showDeviceRootedAlertDialog()

                when (it) {
                    is RootViewState.LoggedOutMode -> handleLoggedOutMode(it)
                    is RootViewState.FailureView -> handleFailureMode(it)
                    is RootViewState.LoggedInMode.LoggedInActual -> {
                        val loggedInListener = LoggedInListenerImpl()
                        // A null number becomes an empty string through `orEmpty`. The same launch
                        // mode flow is passed to the logged-in child, so it sees later emissions
                        // too.
                        val mobileNumber = getLoggedInMobileNumberUseCase.invoke()
                        router.attachLoggedInRib(
                            loggedInListener,
                            LoggedInParams(mobileNumber.orEmpty(), it.type, params.rootLaunchModeFlow)
                        )
                    }

                    is RootViewState.LoggedInMode.LoggedInDeeplink -> handleLoggedInTarget(it)
                }
            }
        }

    }
}
