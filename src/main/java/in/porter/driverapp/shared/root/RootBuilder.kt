/*
 * Builds the root component from collaborators the caller supplies, plus a dispatcher from
 * StateVmFactory and the "root" screen strings. Every value is passed straight through to
 * RootComponent without being wrapped.
 */
package `in`.porter.driverapp.shared.root

import coroutine2.InteractorCoroutineExceptionHandler
import appinstall.AppInstallationTracker
import locale.StringMapper
import rootcomponent.RootComponent
import app.root.rib.RootListener
import `in`.porter.driverapp.shared.root.RootStrings
import root.params.RootParams
import rootchecks.RootChecks
import app.di.factories3.AlertDialogFactory
import strings.StringsRepository
import statevm.StateVmFactory

@Suppress("LongParameterList")
class RootBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        stringMapper: StringMapper,
        params: RootParams,
        checks: RootChecks,
        listener: RootListener,
        alertDialog: AlertDialogFactory,
        trackAppInstallation: AppInstallationTracker,
        isLoggedInCheck: () -> Boolean,
        stringsRepo: StringsRepository
    ): RootComponent {
        // Only the interactor side of this pair is handed on; no state holder is built for root,
        // so the state side is left unused here.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the "root" entry is not RootStrings.
        val rootStrings = stringsRepo.getScreenStrings("root") as RootStrings

        // The arguments are positional and do not follow build's parameter order: isLoggedInCheck
        // is passed before trackAppInstallation. Keep this order in line with RootComponent's
        // constructor, not with this signature.
        return RootComponent(
            dispatcher.interactorDispatcher,
            coroutineExceptionHandler,
            stringMapper,
            params,
            checks,
            listener,
            alertDialog,
            isLoggedInCheck,
            trackAppInstallation,
            rootStrings
        )
    }
}
