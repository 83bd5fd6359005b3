/*
 * Assembles the active training step interactor. It combines a new state dispatcher, a reducer
 * bound to that dispatcher's stateDispatcher, and a data source that pairs the training repository
 * with the platform dependency. The same training repository is also passed straight to the
 * interactor, so the interactor reaches it both directly and through the data source. The raw
 * analytics object is wrapped in TeldaRaAnalytics before it is handed over, and no screen strings
 * are fetched.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.active_training_step

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.teldara.TeldaRaAnalytics
import app.teldara.TeldaRaDependency
import `in`.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.teldara.TeldaRaAnalytics
import app.teldara.TeldaRaDependency
import `in`.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor
import hq0.TeldaRaPlatformDependency
import `in`.porter.driverapp.shared.root.loggedin.home.active_training_step.state.TeldaRaStateReducer
import jq0.TeldaRaDataSource
import jq0.TeldaRaPresenter
import stream.LocaleStream
import app.training3.TrainingRepository
import locale.LocaleModel
import stream.LocaleStream
import app.training3.TrainingRepository
import locale.LocaleModel

internal class TeldaRaBuilder {
    /**
     * The rule on long parameter lists is suppressed because build takes seven arguments.
     */
    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: TeldaRaDependency,
        presenter: TeldaRaPresenter,
        trainingRepository: TrainingRepository,
        analytics: Analytics,
        platformDependency: TeldaRaPlatformDependency,
    ): TeldaRaInteractor {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateReducer = TeldaRaStateReducer(
            stateDispatcher = dispatcher.stateDispatcher
        )
        // platformDependency is used only here, so the interactor reaches it only through the data
        // source.
        val dataSource = TeldaRaDataSource(
            repository = trainingRepository,
            platformDependency = platformDependency
        )
        // Each build wraps the given Analytics in a new TeldaRaAnalytics, and listener and params
        // are unpacked from the dependency.
        return TeldaRaInteractor(
            stateVmInteractorDispatcher = dispatcher,
            mainCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateReducer = stateReducer,
            dataSource = dataSource,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            repository = trainingRepository,
            analytics = TeldaRaAnalytics(analytics)
        )
    }
}
