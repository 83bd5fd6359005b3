/*
 * Assembles the ObtaViaCreatorInstructionInteractor from caller-supplied pieces (exception
 * handler, locale stream, presenter, event recorder) plus pieces it builds itself. It takes the
 * params and listener out of the dependency. Each build call constructs a new state store,
 * view-state mapper and analytics wrapper, so interactors from separate calls do not share these
 * objects.
 */
package app.beltezo.instruction

import analytics7.EventRecorder2
import coroutine2.InteractorCoroutineExceptionHandler
import app.altalix.AltaLixAnalytics
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import state.placeholderalt.FenteBexStore
import `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionInteractor
import `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.view.ObtaViaCreatorInstructionStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import obtavia.instruction.InstructionEvents
import obtavia.instruction.InstructionStateMapper

class ObtaViaCreatorInstructionFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ObtaViaCreatorInstructionDependency,
        presenter: InstructionEvents,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
    ): ObtaViaCreatorInstructionInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This cast throws ClassCastException if the repository returns another strings type for
        // this key, so the key and the cast type must be changed together.
        val strings = stringsRepo.getScreenStrings("soft_copy_dn_creator_instruction") as ObtaViaCreatorInstructionStrings
        // The store uses the state dispatcher from the same dispatcher set that the interactor
        // receives, so reducer updates run on that set's state dispatcher.
        val stateStore = FenteBexStore(dispatchers.stateDispatcher)
        // The mapper is given the screen strings up front, so view states are built from the
        // strings resolved here.
        val stateMapper = InstructionStateMapper(strings)
        val deliveryNoteAnalytics = AltaLixAnalytics(eventRecorder)
        return ObtaViaCreatorInstructionInteractor(
            dispatchers = dispatchers,
            handler = interactorCoroutineExceptionHandler,
            stream = localeStream,
            reducer = stateStore,
            vmMapper = stateMapper,
            presenter = presenter,
            listener = dependency.listener,
            analytics = deliveryNoteAnalytics,
            params = dependency.params
        )
    }
}
