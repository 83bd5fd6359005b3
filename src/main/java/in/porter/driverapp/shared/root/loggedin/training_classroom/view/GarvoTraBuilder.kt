/*
 * Builds TrainingClassroomContract for the classroom view. It creates a dispatcher and fetches the
 * screen strings stored under "training_classroom". It wraps those strings in
 * TrainingClassroomStringsProvider and builds a state holder from the dispatcher's stateDispatcher
 * and the params. The contract gets the strings twice, wrapped as stringsProvider and raw as
 * screenStrings. It also gets the caller's tracked repo, UI utility, string mapper and analytics
 * logger unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.view

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import strings.StringsRepository
import uiutility.UiUtility
import stream.LocaleStream
import torbetor.TrackedTorbeTorRepo
import trainingstrings.GarvoTraScreenStrings
import locale.LocaleModel
import locale.StringMapper
import classroom.TrainingClassroomAnalyticsLogger
import classroom.TrainingClassroomContract
import classroom.TrainingClassroomListener
import classroom.TrainingClassroomParams
import classroom.TrainingClassroomPresenter
import classroom.TrainingClassroomStateHolder
import classroom.TrainingClassroomStringsProvider

internal class GarvoTraBuilder(
) {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        params: TrainingClassroomParams,
        presenter: TrainingClassroomPresenter,
        listener: TrainingClassroomListener,
        uiUtility: UiUtility,
        repo: TrackedTorbeTorRepo,
        stringMapper: StringMapper,
        analyticsLogger: TrainingClassroomAnalyticsLogger,
        stringsRepo: StringsRepository
    ): TrainingClassroomContract {

        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The type argument GarvoTraScreenStrings sets the type the lookup result is read as.
        // TrainingSlidesContainerBuilder reads this same key with the same type.
        val screenStrings = stringsRepo.getScreenStrings<GarvoTraScreenStrings>(
            "training_classroom"
        )
        // Wraps the same object that is also passed raw as screenStrings, so both forms come from
        // this one lookup.
        val stringsProvider = TrainingClassroomStringsProvider(screenStrings)
        // Takes params besides the state dispatcher, unlike the other holders built in these
        // builders. The same params object also goes to the contract.
        val stateHolder = TrainingClassroomStateHolder(dispatcher.stateDispatcher, params)

        return TrainingClassroomContract(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = exceptionHandler,
            stringsProvider = stringsProvider,
            localeStream = localeStream,
            stringMapper = stringMapper,
            params = params,
            stateHolder = stateHolder,
            presenter = presenter,
            listener = listener,
            uiUtility = uiUtility,
            trackedTorbeTorRepo = repo,
            analyticsLogger = analyticsLogger,
            screenStrings = screenStrings
        )
    }
}
