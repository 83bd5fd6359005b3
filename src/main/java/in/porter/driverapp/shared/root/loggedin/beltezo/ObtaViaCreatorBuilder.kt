/*
 * Builds the interactor for one screen from the collaborators passed in. It gets a dispatcher from
 * StateVmFactory and loads the screen's strings. It then binds a state store to that dispatcher's
 * state side and gives the strings to a mapper. The interactor receives all of these, plus the
 * params and listener unpacked from the dependency. The dispatcher and the strings object are each
 * shared by two consumers, so the store, mapper and interactor all see the same state channel and
 * the same text.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import strings.StringsRepository
import app.telvanex.dncreator.ObtaViaCreatorMapper
import app.telvanex.dncreator.ObtaViaCreatorEvents as ObtaViaCreatorPresenter
import `in`.porter.driverapp.shared.root.loggedin.beltezo.view.ObtaViaCreatorStrings as ObtaViaCreatorScreenStrings
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import obtavia.ObtaViaCreatorDependency
import locale.LocaleModel
import app.telvanex.ObtaViaCreatorStore as ObtaViaCreatorStateHandler
import elvirex.ElviRexCheck as ObtaViaCreatorInstructionRequired

class ObtaViaCreatorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: ObtaViaCreatorDependency,
        presenter: ObtaViaCreatorPresenter,
        instructionRequired: ObtaViaCreatorInstructionRequired,
        stringsRepo: StringsRepository
    ): ObtaViaCreatorInteractor {
        val dispatcher: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The repository's result is cast, so a different strings type under
        // "soft_copy_dn_creator" throws ClassCastException here.
        val obtaViaCreatorScreenStrings =
            stringsRepo.getScreenStrings(
                "soft_copy_dn_creator"
            ) as ObtaViaCreatorScreenStrings

        // The store writes through dispatcher.stateDispatcher, which belongs to the same
        // dispatcher handed to the interactor below.
        val verifyOtpStateUpdater = ObtaViaCreatorStateHandler(
            dispatcher.stateDispatcher
        )

        val mapper = ObtaViaCreatorMapper(
            obtaViaCreatorScreenStrings
        )

        val params = dependency.params
        val listener = dependency.listener

        // instructionRequired is passed on as createObtaViaCreatorInstruction; build does not read
        // it.
        return ObtaViaCreatorInteractor(
            stateVMInteractorDispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateUpdater = verifyOtpStateUpdater,
            mapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params,
            createObtaViaCreatorInstruction = instructionRequired,
            screenStrings = obtaViaCreatorScreenStrings
        )
    }
}
