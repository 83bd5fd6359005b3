/*
 * Builds a TalveVanTrainingInteractor whose reducer is an EmptyStateContainer holding no state.
 * The view-model mapper is fed with localized strings looked up when build runs. The listener and
 * params come straight from the dependency, and the locale stream is supplied by the caller.
 */
package talvevan.training

import app.state4.DispatcherFactory
import app.state.empty2.EmptyStateContainer
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup.TalveVanTrainingInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.view.TalveVanStrings
import `in`.porter.kmputils.commons.localization.Locale
import app.localization2.LocalizationRepository
import talvevan.TrainingFeature
import talvevan.TrainingStateMapper
import kotlinx.coroutines.flow.Flow

class TalveVanTrainingFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TalveVanTrainingDependency,
        presenter: TrainingFeature,
        stringsRepo: LocalizationRepository,
    ): TalveVanTrainingInteractor {
        // The reducer uses this set's stateDispatcher, unlike the two container factories, which
        // pass interactorDispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException at build time if the repository returns another
        // strings type for this key. The strings are read once, so the mapper keeps them even if
        // the locale stream later changes.
        val stringsModel = stringsRepo.getScreenStrings("trip_settings") as TalveVanStrings
        return TalveVanTrainingInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = EmptyStateContainer(stateDispatcher = dispatchers.stateDispatcher),
            vmMapper = TrainingStateMapper(stringsModel),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }

}
