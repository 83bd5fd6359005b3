/*
 * Assembles a PendingDocumentsReminderCardInteractor from its collaborators and returns it. Build
 * creates the dispatchers, looks up the card's screen strings, and wraps them and the state
 * dispatcher in CalraLin types before the constructor call. The dependency supplies both the
 * listener and the params, and the two analytics trackers are combined into one MiroNoAnalytics.
 * Nothing is cached, so each build call yields new dispatchers, state and interactor.
 */
package app.calralin

import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardStrings
import pendingdocsstate.CalraLinDispatcherState
import pendingdocsui.CalraLinPresenter
import pendingdocsui.CalraLinStrings

class MiroNoCardBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: PendingDocumentsReminderCardDependency,
        presenter: CalraLinPresenter,
        platformDependency: CalraLinDataSource,
        firebaseAnalyticsManager: FirebaseAnalyticsTracker,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): PendingDocumentsReminderCardInteractor {

        // Its stateDispatcher feeds the dispatcher state below, and the whole set also goes to the
        // interactor.
        val calraLinDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Strings are looked up by the name pending_documents_reminder_card.
        val screenStrings = stringsRepo.getScreenStrings<PendingDocumentsReminderCardStrings>(name = "pending_documents_reminder_card")
        val calraLinListener = dependency.listener
        val calraLinDispatcherState = CalraLinDispatcherState(calraLinDispatchers.stateDispatcher)
        val calraLinStrings = CalraLinStrings(screenStrings = screenStrings)

        // Arguments before analytics are positional, so their order must match the constructor's
        // parameter order.
        val calraLinVMInteractor = PendingDocumentsReminderCardInteractor(
            calraLinDispatchers,
            interactorCoroutineExceptionHandler,
            calraLinDispatcherState,
            calraLinStrings,
            presenter,
            calraLinListener,
            dependency.params,
            platformDependency,
            analytics = MiroNoAnalytics(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager
            ),
            localeStream
        )

        return calraLinVMInteractor
    }
}
