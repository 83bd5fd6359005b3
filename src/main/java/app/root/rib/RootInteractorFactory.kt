/*
 * Assembles a RootInteractor from the caller's collaborators plus two values it derives itself,
 * the interactor dispatcher and the root screen strings. The strings repository is used only for
 * that lookup and is not handed to the interactor.
 */
package app.root.rib

import alertdialog.AlertDialogShower
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.FlagProvider
import devicecontrol.SuspendAction
import `in`.porter.driverapp.shared.root.RootInteractor
import `in`.porter.driverapp.shared.root.RootStrings
import integrity.IntegrityChecks
import localization2.HasStringProvider
import app.orderflow2.AsyncStringSupplier
import app.orderflow2.RootRibExitHandler
import root.params.RootParams

class RootInteractorFactory {
    /**
     * Each argument is passed on unchanged to RootInteractor.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        stringMapper: HasStringProvider,
        params: RootParams,
        checks: IntegrityChecks,
        listener: RootListener,
        alertDialog: AlertDialogShower,
        checkIsLoggedInUseCase: FlagProvider,
        trackAppInstallation: SuspendAction,
        stringsRepo: LocalizationRepository,
        getLoggedInMobileNumberUseCase: AsyncStringSupplier,
        ribNavigationController: RootRibExitHandler,
        uiUtility: UiActions
    ): RootInteractor {
        // This is called on every build, and only its interactor dispatcher reaches the
        // interactor.
        val dispatcherFactory = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // the "root" key, so that key must map to RootStrings.
        val screenStrings = stringsRepo.getScreenStrings("root") as RootStrings
        // Most arguments keep their names. The checks argument becomes rootChecks, and the strings
        // looked up above become strings.
        return RootInteractor(
            dispatchers = dispatcherFactory.interactorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            stringMapper = stringMapper,
            params = params,
            rootChecks = checks,
            listener = listener,
            alertDialog = alertDialog,
            trackAppInstallation = trackAppInstallation,
            strings = screenStrings,
            checkIsLoggedInUseCase = checkIsLoggedInUseCase,
            getLoggedInMobileNumberUseCase = getLoggedInMobileNumberUseCase,
            ribNavigationController = ribNavigationController,
            uiUtility = uiUtility,
        )
    }
}
