package `in`.porter.driverapp.shared.root

import coroutine2.InteractorCoroutineExceptionHandler
import appinstall.AppInstallationTracker
import locale.StringMapper
import rootcomponent.RootComponent
import rootcomponent.RootListener
import rootcomponent.RootStrings
import rootparams.RootParams
import rootchecks.RootChecks
import alertdialog.AlertDialogFactory
import strings.StringsRepository
import statevm.StateVmFactory

/**
 * The long parameter list is suppressed because every root collaborator is injected here instead
 * of being built.
 */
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
        // Only the interactor side of the dispatcher pair is used; the root takes no state holder
        // from this builder.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast fails with ClassCastException if the "root" strings are not RootStrings, before
        // any component exists.
        val rootStrings = stringsRepo.getScreenStrings("root") as RootStrings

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
