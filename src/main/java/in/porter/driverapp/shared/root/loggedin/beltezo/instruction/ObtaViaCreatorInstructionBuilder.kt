/*
 * Assembles the instruction screen's interactor in the same order as the main creator screen's
 * builder. It gets a dispatcher from StateVmFactory and casts the screen strings. It binds a state
 * updater to the dispatcher's state side and wraps the strings in a mapper. Unlike that builder,
 * it passes no instruction collaborator, and it does not give the strings to the interactor. Text
 * therefore reaches the interactor only through the mapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction

import strings.StringsRepository
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import app.beltezo.instruction.ObtaViaCreatorInstructionDependency
import strings.StringsRepository
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import app.beltezo.instruction.ObtaViaCreatorInstructionDependency
import w91.ObtaViaCreatorInstructionInteractorMP
import locale.LocaleModel
import x91.ObtaViaCreatorInstructionStateUpdater
import y91.ObtaViaCreatorInstructionMapper
import y91.ObtaViaCreatorInstructionScreenStrings
import y91.ObtaViaCreatorInstructionUIEvents

class ObtaViaCreatorInstructionBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: ObtaViaCreatorInstructionDependency,
        presenter: ObtaViaCreatorInstructionUIEvents,
        stringsRepo: StringsRepository
    ): ObtaViaCreatorInstructionInteractorMP {
        val dispatcher: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The cast fails with ClassCastException if "soft_copy_dn_creator_instruction" yields
        // another strings type.
        val obtaViaCreatorInstructionScreenStrings =
            stringsRepo.getScreenStrings(
                "soft_copy_dn_creator_instruction"
            ) as ObtaViaCreatorInstructionScreenStrings

        // The updater and the interactor share one dispatcher, so state the updater emits flows
        // through the interactor's stateVMInteractorDispatcher.
        val verifyOtpStateUpdater = ObtaViaCreatorInstructionStateUpdater(
            dispatcher.stateDispatcher
        )

        val mapper = ObtaViaCreatorInstructionMapper(
            obtaViaCreatorInstructionScreenStrings
        )

        // Both the params and the listener come from the dependency and are passed on unchanged.
        val params = dependency.params
        val listener = dependency.listener

        return ObtaViaCreatorInstructionInteractorMP(
            stateVMInteractorDispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateUpdater = verifyOtpStateUpdater,
            mapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params
        )
    }
}
