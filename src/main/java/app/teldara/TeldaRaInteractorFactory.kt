/*
 * Assembles a TeldaRaInteractor. It creates state-VM dispatchers and builds a reducer on their
 * state dispatcher with the dependency params. The listener and params are taken from the
 * dependency. A fresh mapper and an analytics wrapper around the given tracker are passed along
 * with the caller's presenter, repository and locale stream.
 */
package app.teldara

import analytics14.AnalyticsTracker
import analytics3.TrainingRepo
import app.state4.DispatcherFactory
import app.training4.TrainingCardMapper
import app.training4.TrainingViewModel
import coroutine2.InteractorCoroutineExceptionHandler
import home.training.TeldaRaReducer
import `in`.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class TeldaRaInteractorFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TeldaRaDependency,
        presenter: TrainingViewModel,
        trainingRepository: TrainingRepo,
        analytics: AnalyticsTracker
    ): TeldaRaInteractor {
        // Each build call makes its own dispatcher set.
        val interactorDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The reducer uses the state dispatcher of the same set handed to the interactor.
        val reducer =
            TeldaRaReducer(interactorDispatchers.stateDispatcher, dependency.params)
        val dataMapper = TrainingCardMapper()
        return TeldaRaInteractor(
            interactorDispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            reducer,
            dataMapper,
            presenter,
            dependency.listener,
            dependency.params,
            trainingRepository,
            TeldaRaAnalytics(analytics)
        )
    }
}
