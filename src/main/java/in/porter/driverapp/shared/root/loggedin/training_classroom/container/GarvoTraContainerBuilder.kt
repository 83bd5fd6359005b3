/*
 * Creates the classroom container from individually passed params, listener, tracked repository,
 * progress sync, locale stream and presenter, rather than from a dependency object. It adds a
 * dispatcher, a state updater bound to the dispatcher's state side, a mapper with no inputs and
 * the cast screen strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.container

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import gj1.SyncTorbeTorProgressTrackers
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.container.view.GarvoTraContainerVMMapper
import stream.LocaleStream
import nj1.TrackedTorbeTorRepo
import sa1.GarvoTraContainerScreenStrings
import ta1.GarvoTraContainerContract
import ta1.GarvoTraContainerListener
import ta1.GarvoTraContainerParams
import ta1.GarvoTraContainerStateUpdater
import ua1.GarvoTraContainerPresenter
import locale.LocaleModel

class GarvoTraContainerBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        params: GarvoTraContainerParams,
        trackedTorbeTorRepo: TrackedTorbeTorRepo,
        listener: GarvoTraContainerListener,
        syncTorbeTorProgressTrackers: SyncTorbeTorProgressTrackers,
        localStream: LocaleStream<LocaleModel>,
        presenter: GarvoTraContainerPresenter,
        stringsRepo: StringsRepository
    ): GarvoTraContainerContract {
        val stateVmInteractorDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher()
        // The updater and the container share stateVmInteractorDispatcher, so updater output
        // reaches the container's dispatcher.
        val stateUpdater = GarvoTraContainerStateUpdater(stateVmInteractorDispatcher.stateDispatcher)
        val vmMapper = GarvoTraContainerVMMapper()

        // The key "training_classroom" must map to GarvoTraContainerScreenStrings, or the
        // cast throws.
        val screenStrings = stringsRepo.getScreenStrings("training_classroom") as GarvoTraContainerScreenStrings
        // All eleven arguments are positional, and the whole dispatcher is passed rather than only
        // its interactor side. Reordering either list without the other breaks the constructor
        // call.
        return GarvoTraContainerContract(
            stateVmInteractorDispatcher,
            exceptionHandler,
            stateUpdater,
            params,
            trackedTorbeTorRepo,
            listener,
            syncTorbeTorProgressTrackers,
            localStream,
            presenter,
            vmMapper,
            screenStrings
        )
    }
}
