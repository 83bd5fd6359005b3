/*
 * Constructs the training list interactor. It gets a dispatcher and casts the "training_list"
 * strings. It builds a state updater seeded with the dependency's params and a mapper over the
 * strings. It also builds an event tracker from four analytics sinks. The interactor receives the
 * strings both directly and through the mapper. It receives params both directly and via the state
 * updater, so both see the same params object. The repository, platform dependency and UI utility
 * pass through unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

import strings.StringsRepository
import analytics7.EventRecorder
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import stream.LocaleStream
import app.training5.TrainingListDependency
import strings.StringsRepository
import analytics7.EventRecorder
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import stream.LocaleStream
import app.training5.TrainingListDependency
import pa1.TrainingListEventTracker
import pa1.TrainingListInteractorMP
import pa1.TrainingListPlatformDependency
import qa1.TrainingListStateUpdater
import ra1.TrainingListMapper
import ra1.TrainingListPresenter
import ra1.TrainingListScreenStrings
import firebase.FirebaseAnalyticsManager
import app.training3.TrainingRepository
import locale.LocaleModel
import attribution.AttributionEventTracker
import firebase.FirebaseAnalyticsManager
import app.training3.TrainingRepository
import locale.LocaleModel
import attribution.AttributionEventTracker

class TrainingListBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: TrainingListDependency,
        presenter: TrainingListPresenter,
        platformDependency: TrainingListPlatformDependency,
        trainingRepository: TrainingRepository,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder,
        attributionEventTracker: AttributionEventTracker
    ): TrainingListInteractorMP {
        val dispatcher: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // If the repository returns another type for "training_list", this cast throws
        // ClassCastException.
        val screenStrings = stringsRepo.getScreenStrings("training_list") as TrainingListScreenStrings

        // Unlike the other updaters built here, this one also takes dependency.params, so it can
        // use them alongside the shared state dispatcher.
        val dateSelectionStateUpdater = TrainingListStateUpdater(
            dispatcher.stateDispatcher,
            dependency.params
        )

        val mapper = TrainingListMapper(screenStrings)

        val params = dependency.params
        val listener = dependency.listener

        // The four sinks are passed positionally, so their order must match
        // TrainingListEventTracker's constructor.
        val eventTracker = TrainingListEventTracker(analytics, firebaseAnalyticsManager, attributionEventTracker, eventRecorder)

        // The dispatcher is the same one whose stateDispatcher feeds the updater, so updater and
        // interactor share a state channel.
        return TrainingListInteractorMP(
            stateVMInteractorDispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateUpdater = dateSelectionStateUpdater,
            mapper = mapper,
            presenter = presenter,
            listener = listener,
            screenStrings = screenStrings,
            params = params,
            trainingRepository = trainingRepository,
            platformDependency = platformDependency,
            uiUtility = uiUtility,
            eventTracker = eventTracker
        )
    }
}
